/*
 * Holds typed references to the drag indicator, two texts and the RecyclerView of the
 * dialog_fragment_sponsorship_users layout, with a ConstraintLayout root. Both inflate overloads
 * load the layout and delegate to bind. bind finds each child by ID in a fixed order and builds
 * the binding only if all four exist. Otherwise it throws with the first missing ID's resource
 * name.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by bind, so callers can use them without null checks.
 */
public final class DialogFragmentSponsorshipUsersBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sponsorshipUsersDragIndicator;

  @NonNull
  public final TextView sponsorshipUsersLastUpdatesTv;

  @NonNull
  public final RecyclerView sponsorshipUsersRv;

  @NonNull
  public final TextView sponsorshipUsersTitleTv;

  private DialogFragmentSponsorshipUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sponsorshipUsersDragIndicator,
      @NonNull TextView sponsorshipUsersLastUpdatesTv, @NonNull RecyclerView sponsorshipUsersRv,
      @NonNull TextView sponsorshipUsersTitleTv) {
    this.rootView = rootView;
    this.sponsorshipUsersDragIndicator = sponsorshipUsersDragIndicator;
    this.sponsorshipUsersLastUpdatesTv = sponsorshipUsersLastUpdatesTv;
    this.sponsorshipUsersRv = sponsorshipUsersRv;
    this.sponsorshipUsersTitleTv = sponsorshipUsersTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSponsorshipUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSponsorshipUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses the parent only for layout params. The addView below
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_sponsorship_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSponsorshipUsersBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Order is drag indicator, last updates text, RecyclerView, title text. If the RecyclerView
    // and title are both absent, only sponsorship_users_rv is reported.
    missingId: {
      id = R.id.sponsorship_users_drag_indicator;
      // Kept as a plain View without a cast, so any view class with this ID fits.
      View sponsorshipUsersDragIndicator = ViewBindings.findChildViewById(view, id);
      if (sponsorshipUsersDragIndicator == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_last_updates_tv;
      TextView sponsorshipUsersLastUpdatesTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (sponsorshipUsersLastUpdatesTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_rv;
      RecyclerView sponsorshipUsersRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (sponsorshipUsersRv == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_title_tv;
      TextView sponsorshipUsersTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (sponsorshipUsersTitleTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so missing children are reported before
      // a wrong root type would be.
      return new DialogFragmentSponsorshipUsersBinding((ConstraintLayout) view,
          sponsorshipUsersDragIndicator, sponsorshipUsersLastUpdatesTv, sponsorshipUsersRv,
          sponsorshipUsersTitleTv);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
