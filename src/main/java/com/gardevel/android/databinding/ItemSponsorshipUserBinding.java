/*
 * Binds the item_sponsorship_user layout, a ConstraintLayout holding one image view and four text
 * views, to typed public fields. Both inflate overloads end in bind. bind fetches the five
 * children by id one after another and keeps the id of the current lookup, so a missing view can
 * be reported by resource name. The resulting object only holds references and does nothing beyond
 * getRoot.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way in, and every field it sets has been checked
 * non-null.
 */
public final class ItemSponsorshipUserBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sponsorshipUserAccountCreatedTv;

  @NonNull
  public final TextView sponsorshipUserHomeCompletedTv;

  @NonNull
  public final ImageView sponsorshipUserIv;

  @NonNull
  public final TextView sponsorshipUserMembershipPaidTv;

  @NonNull
  public final TextView sponsorshipUserNameTv;

  private ItemSponsorshipUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sponsorshipUserAccountCreatedTv,
      @NonNull TextView sponsorshipUserHomeCompletedTv, @NonNull ImageView sponsorshipUserIv,
      @NonNull TextView sponsorshipUserMembershipPaidTv, @NonNull TextView sponsorshipUserNameTv) {
    this.rootView = rootView;
    this.sponsorshipUserAccountCreatedTv = sponsorshipUserAccountCreatedTv;
    this.sponsorshipUserHomeCompletedTv = sponsorshipUserHomeCompletedTv;
    this.sponsorshipUserIv = sponsorshipUserIv;
    this.sponsorshipUserMembershipPaidTv = sponsorshipUserMembershipPaidTv;
    this.sponsorshipUserNameTv = sponsorshipUserNameTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSponsorshipUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSponsorshipUserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Calling addView after inflating with attach false puts into the parent the same root that is
    // returned otherwise. Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sponsorship_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSponsorshipUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow the field names alphabetically: account created, home completed, image,
    // membership paid, name. A layout lacking both the image and the name reports only the image
    // id.
    missingId: {
      id = R.id.sponsorship_user_account_created_tv;
      TextView sponsorshipUserAccountCreatedTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUserAccountCreatedTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_user_home_completed_tv;
      TextView sponsorshipUserHomeCompletedTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUserHomeCompletedTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_user_iv;
      ImageView sponsorshipUserIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUserIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_user_membership_paid_tv;
      TextView sponsorshipUserMembershipPaidTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUserMembershipPaidTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_user_name_tv;
      TextView sponsorshipUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUserNameTv == null) {
        break missingId;
      }

      return new ItemSponsorshipUserBinding((ConstraintLayout) rootView,
          sponsorshipUserAccountCreatedTv, sponsorshipUserHomeCompletedTv, sponsorshipUserIv,
          sponsorshipUserMembershipPaidTv, sponsorshipUserNameTv);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know; for
    // an R id it gives a name such as package:id/sponsorship_user_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
