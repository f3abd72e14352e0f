/*
 * Gives typed access to the views of layout fragment_rate_as_guest: a ScrollView root holding
 * three RatingBar and TextView pairs plus a title TextView. Both inflate overloads inflate that
 * layout and pass its root to bind. bind resolves each child by id and builds the object only when
 * all seven are found, otherwise it throws. After that, callers read the public final fields or
 * getRoot, and nothing in the object changes.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so only bind creates instances, and every field is non-null from
 * construction on.
 */
public final class FragmentRateAsGuestBinding {
  /**
   * This is the same view that was passed to bind, cast to ScrollView, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RatingBar rateAsGuestAccordanceRb;

  @NonNull
  public final TextView rateAsGuestAccordanceTv;

  @NonNull
  public final RatingBar rateAsGuestCleanlinessRb;

  @NonNull
  public final TextView rateAsGuestCleanlinessTv;

  @NonNull
  public final RatingBar rateAsGuestCommunicationRb;

  @NonNull
  public final TextView rateAsGuestCommunicationTv;

  @NonNull
  public final TextView rateAsGuestTitleTv;

  private FragmentRateAsGuestBinding(@NonNull ScrollView rootView,
      @NonNull RatingBar rateAsGuestAccordanceRb, @NonNull TextView rateAsGuestAccordanceTv,
      @NonNull RatingBar rateAsGuestCleanlinessRb, @NonNull TextView rateAsGuestCleanlinessTv,
      @NonNull RatingBar rateAsGuestCommunicationRb,
      @NonNull TextView rateAsGuestCommunicationTv, @NonNull TextView rateAsGuestTitleTv) {
    this.rootView = rootView;
    this.rateAsGuestAccordanceRb = rateAsGuestAccordanceRb;
    this.rateAsGuestAccordanceTv = rateAsGuestAccordanceTv;
    this.rateAsGuestCleanlinessRb = rateAsGuestCleanlinessRb;
    this.rateAsGuestCleanlinessTv = rateAsGuestCleanlinessTv;
    this.rateAsGuestCommunicationRb = rateAsGuestCommunicationRb;
    this.rateAsGuestCommunicationTv = rateAsGuestCommunicationTv;
    this.rateAsGuestTitleTv = rateAsGuestTitleTv;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAsGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAsGuestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because inflate with true returns the parent rather
    // than the layout's root, and bind needs the root; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_rate_as_guest, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAsGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rate_as_guest_accordance_rb;
      // findChildViewById is generic, so a view of another widget class under this id fails here
      // with ClassCastException instead of being reported as missing.
      RatingBar rateAsGuestAccordanceRb = ViewBindings.findChildViewById(rootView, id);
      if (rateAsGuestAccordanceRb == null) {
        break missingId;
      }

      id = R.id.rate_as_guest_accordance_tv;
      TextView rateAsGuestAccordanceTv = ViewBindings.findChildViewById(rootView, id);
      if (rateAsGuestAccordanceTv == null) {
        break missingId;
      }

      id = R.id.rate_as_guest_cleanliness_rb;
      RatingBar rateAsGuestCleanlinessRb = ViewBindings.findChildViewById(rootView, id);
      if (rateAsGuestCleanlinessRb == null) {
        break missingId;
      }

      id = R.id.rate_as_guest_cleanliness_tv;
      TextView rateAsGuestCleanlinessTv = ViewBindings.findChildViewById(rootView, id);
      if (rateAsGuestCleanlinessTv == null) {
        break missingId;
      }

      id = R.id.rate_as_guest_communication_rb;
      RatingBar rateAsGuestCommunicationRb = ViewBindings.findChildViewById(rootView, id);
      if (rateAsGuestCommunicationRb == null) {
        break missingId;
      }

      id = R.id.rate_as_guest_communication_tv;
      TextView rateAsGuestCommunicationTv = ViewBindings.findChildViewById(rootView, id);
      if (rateAsGuestCommunicationTv == null) {
        break missingId;
      }

      id = R.id.rate_as_guest_title_tv;
      TextView rateAsGuestTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rateAsGuestTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentRateAsGuestBinding((ScrollView) rootView, rateAsGuestAccordanceRb,
          rateAsGuestAccordanceTv, rateAsGuestCleanlinessRb, rateAsGuestCleanlinessTv,
          rateAsGuestCommunicationRb, rateAsGuestCommunicationTv, rateAsGuestTitleTv);
    }
    // id still holds the lookup that returned null. If both the cleanliness TextView and the title
    // are absent, the message names the cleanliness one, because checking stops at the first miss.
    // getResourceName yields a name such as com.gardevel.android:id/rate_as_guest_cleanliness_tv
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
