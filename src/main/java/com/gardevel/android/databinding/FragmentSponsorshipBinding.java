/*
 * Binds the views of the fragment_sponsorship layout to typed final fields, so callers can reach
 * each child without looking it up themselves. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required child by id in a fixed order and builds
 * the binding only when all of them are found. The first id that matches no view stops the lookups
 * and is reported by resource name in a NullPointerException, so a returned binding has no null
 * field. The root must be a ConstraintLayout, since bind casts it without a check.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once there.
 */
public final class FragmentSponsorshipBinding {
  /**
   * Kept private; callers reach it through getRoot or getRootLayout, which both return this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sponsorshipAmbassadorBackgroundIv;

  @NonNull
  public final ImageView sponsorshipBadgeIv;

  @NonNull
  public final TextView sponsorshipBenefitsTv;

  @NonNull
  public final ImageButton sponsorshipCloseIb;

  @NonNull
  public final ImageView sponsorshipCodeLoadingIv;

  @NonNull
  public final TextView sponsorshipCodeTitleTv;

  @NonNull
  public final TextView sponsorshipCodeTv;

  @NonNull
  public final ConstraintLayout sponsorshipContentLayout;

  @NonNull
  public final TextView sponsorshipDescriptionTv;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; bind still needs a
   * view with this id to exist, like any other field.
   */
  @NonNull
  public final Barrier sponsorshipImageBarrier;

  @NonNull
  public final Button sponsorshipInviteBtn;

  @NonNull
  public final ProgressBarDelay sponsorshipLoader;

  @NonNull
  public final TextView sponsorshipTitleTv;

  @NonNull
  public final View sponsorshipUsersAcceptedBackgroundView;

  @NonNull
  public final TextView sponsorshipUsersAcceptedDescriptionTv;

  @NonNull
  public final TextView sponsorshipUsersAcceptedDetailsTv;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so changing this
   * one field shows or hides those views together.
   */
  @NonNull
  public final Group sponsorshipUsersAcceptedGroup;

  @NonNull
  public final TextView sponsorshipUsersAcceptedNbTv;

  @NonNull
  public final TextView sponsorshipUsersAcceptedTv;

  private FragmentSponsorshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sponsorshipAmbassadorBackgroundIv, @NonNull ImageView sponsorshipBadgeIv,
      @NonNull TextView sponsorshipBenefitsTv, @NonNull ImageButton sponsorshipCloseIb,
      @NonNull ImageView sponsorshipCodeLoadingIv, @NonNull TextView sponsorshipCodeTitleTv,
      @NonNull TextView sponsorshipCodeTv, @NonNull ConstraintLayout sponsorshipContentLayout,
      @NonNull TextView sponsorshipDescriptionTv, @NonNull Barrier sponsorshipImageBarrier,
      @NonNull Button sponsorshipInviteBtn, @NonNull ProgressBarDelay sponsorshipLoader,
      @NonNull TextView sponsorshipTitleTv,
      @NonNull View sponsorshipUsersAcceptedBackgroundView,
      @NonNull TextView sponsorshipUsersAcceptedDescriptionTv,
      @NonNull TextView sponsorshipUsersAcceptedDetailsTv,
      @NonNull Group sponsorshipUsersAcceptedGroup, @NonNull TextView sponsorshipUsersAcceptedNbTv,
      @NonNull TextView sponsorshipUsersAcceptedTv) {
    this.rootView = rootView;
    this.sponsorshipAmbassadorBackgroundIv = sponsorshipAmbassadorBackgroundIv;
    this.sponsorshipBadgeIv = sponsorshipBadgeIv;
    this.sponsorshipBenefitsTv = sponsorshipBenefitsTv;
    this.sponsorshipCloseIb = sponsorshipCloseIb;
    this.sponsorshipCodeLoadingIv = sponsorshipCodeLoadingIv;
    this.sponsorshipCodeTitleTv = sponsorshipCodeTitleTv;
    this.sponsorshipCodeTv = sponsorshipCodeTv;
    this.sponsorshipContentLayout = sponsorshipContentLayout;
    this.sponsorshipDescriptionTv = sponsorshipDescriptionTv;
    this.sponsorshipImageBarrier = sponsorshipImageBarrier;
    this.sponsorshipInviteBtn = sponsorshipInviteBtn;
    this.sponsorshipLoader = sponsorshipLoader;
    this.sponsorshipTitleTv = sponsorshipTitleTv;
    this.sponsorshipUsersAcceptedBackgroundView = sponsorshipUsersAcceptedBackgroundView;
    this.sponsorshipUsersAcceptedDescriptionTv = sponsorshipUsersAcceptedDescriptionTv;
    this.sponsorshipUsersAcceptedDetailsTv = sponsorshipUsersAcceptedDetailsTv;
    this.sponsorshipUsersAcceptedGroup = sponsorshipUsersAcceptedGroup;
    this.sponsorshipUsersAcceptedNbTv = sponsorshipUsersAcceptedNbTv;
    this.sponsorshipUsersAcceptedTv = sponsorshipUsersAcceptedTv;
  }

  /**
   * Returns the same ConstraintLayout as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentSponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // layout params here, and the view is attached by hand below, so bind receives the layout's
    // own root and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_sponsorship, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that has already been inflated elsewhere, as long as rootView is the root
   * of this layout.
   */
  @NonNull
  public static FragmentSponsorshipBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed.
    int id;
    // Each step writes id before searching. For example, if sponsorship_badge_iv is absent, the
    // break leaves id equal to R.id.sponsorship_badge_iv, later lookups are skipped, and the
    // exception names that resource.
    missingId: {
      id = R.id.sponsorship_ambassador_background_iv;
      // A null result means no view in the tree has this id. The result is checked against the
      // declared type on assignment, so a view of another class under this id fails with a
      // ClassCastException instead of reaching the null check.
      ImageView sponsorshipAmbassadorBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipAmbassadorBackgroundIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_badge_iv;
      ImageView sponsorshipBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgeIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_benefits_tv;
      TextView sponsorshipBenefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBenefitsTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_close_ib;
      ImageButton sponsorshipCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipCloseIb == null) {
        break missingId;
      }

      id = R.id.sponsorship_code_loading_iv;
      ImageView sponsorshipCodeLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipCodeLoadingIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_code_title_tv;
      TextView sponsorshipCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_code_tv;
      TextView sponsorshipCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipCodeTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_content_layout;
      ConstraintLayout sponsorshipContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipContentLayout == null) {
        break missingId;
      }

      id = R.id.sponsorship_description_tv;
      TextView sponsorshipDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipDescriptionTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_image_barrier;
      Barrier sponsorshipImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipImageBarrier == null) {
        break missingId;
      }

      id = R.id.sponsorship_invite_btn;
      Button sponsorshipInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipInviteBtn == null) {
        break missingId;
      }

      id = R.id.sponsorship_loader;
      ProgressBarDelay sponsorshipLoader = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipLoader == null) {
        break missingId;
      }

      id = R.id.sponsorship_title_tv;
      TextView sponsorshipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipTitleTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_accepted_background_view;
      View sponsorshipUsersAcceptedBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUsersAcceptedBackgroundView == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_accepted_description_tv;
      TextView sponsorshipUsersAcceptedDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUsersAcceptedDescriptionTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_accepted_details_tv;
      TextView sponsorshipUsersAcceptedDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUsersAcceptedDetailsTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_accepted_group;
      Group sponsorshipUsersAcceptedGroup = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUsersAcceptedGroup == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_accepted_nb_tv;
      TextView sponsorshipUsersAcceptedNbTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUsersAcceptedNbTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_users_accepted_tv;
      TextView sponsorshipUsersAcceptedTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipUsersAcceptedTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentSponsorshipBinding((ConstraintLayout) rootView,
          sponsorshipAmbassadorBackgroundIv, sponsorshipBadgeIv, sponsorshipBenefitsTv,
          sponsorshipCloseIb, sponsorshipCodeLoadingIv, sponsorshipCodeTitleTv, sponsorshipCodeTv,
          sponsorshipContentLayout, sponsorshipDescriptionTv, sponsorshipImageBarrier,
          sponsorshipInviteBtn, sponsorshipLoader, sponsorshipTitleTv,
          sponsorshipUsersAcceptedBackgroundView, sponsorshipUsersAcceptedDescriptionTv,
          sponsorshipUsersAcceptedDetailsTv, sponsorshipUsersAcceptedGroup,
          sponsorshipUsersAcceptedNbTv, sponsorshipUsersAcceptedTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never need to check the returned
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
