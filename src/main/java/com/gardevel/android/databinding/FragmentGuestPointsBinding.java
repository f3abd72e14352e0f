/*
 * Binds the fragment_guest_points layout: a loader, a Group, and five EarnGpView entries, one of
 * them under the guest_points_membership id. inflate builds the tree and hands it to bind, which
 * finds the seven views by id in order. If a view is missing, bind throws a NullPointerException
 * naming the first one, so the private constructor only ever receives a full set. getRoot returns
 * the ConstraintLayout root.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.EarnGpView;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

public final class FragmentGuestPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EarnGpView completeHome;

  @NonNull
  public final EarnGpView completeProfile;

  @NonNull
  public final ProgressBarDelay guestPointsLoader;

  @NonNull
  public final EarnGpView guestPointsMembership;

  /**
   * The Group is looked up like any other view, so the guest_points_views id must exist inside
   * this tree or bind throws.
   */
  @NonNull
  public final Group guestPointsViews;

  @NonNull
  public final EarnGpView referral;

  @NonNull
  public final EarnGpView verifyProfile;

  /**
   * Holds no logic; every argument is assumed non-null because bind calls it only after checking
   * each one.
   */
  private FragmentGuestPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EarnGpView completeHome, @NonNull EarnGpView completeProfile,
      @NonNull ProgressBarDelay guestPointsLoader, @NonNull EarnGpView guestPointsMembership,
      @NonNull Group guestPointsViews, @NonNull EarnGpView referral,
      @NonNull EarnGpView verifyProfile) {
    this.rootView = rootView;
    this.completeHome = completeHome;
    this.completeProfile = completeProfile;
    this.guestPointsLoader = guestPointsLoader;
    this.guestPointsMembership = guestPointsMembership;
    this.guestPointsViews = guestPointsViews;
    this.referral = referral;
    this.verifyProfile = verifyProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root; attachment, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guest_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Five lookups return the same type, so order alone decides which id is reported; with
      // complete_home and referral both missing, the message names complete_home.
      id = R.id.complete_home;
      EarnGpView completeHome = ViewBindings.findChildViewById(rootView, id);
      if (completeHome == null) {
        break missingId;
      }

      id = R.id.complete_profile;
      EarnGpView completeProfile = ViewBindings.findChildViewById(rootView, id);
      if (completeProfile == null) {
        break missingId;
      }

      id = R.id.guest_points_loader;
      ProgressBarDelay guestPointsLoader = ViewBindings.findChildViewById(rootView, id);
      if (guestPointsLoader == null) {
        break missingId;
      }

      id = R.id.guest_points_membership;
      EarnGpView guestPointsMembership = ViewBindings.findChildViewById(rootView, id);
      if (guestPointsMembership == null) {
        break missingId;
      }

      id = R.id.guest_points_views;
      Group guestPointsViews = ViewBindings.findChildViewById(rootView, id);
      if (guestPointsViews == null) {
        break missingId;
      }

      id = R.id.referral;
      EarnGpView referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.verify_profile;
      EarnGpView verifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (verifyProfile == null) {
        break missingId;
      }

      return new FragmentGuestPointsBinding((ConstraintLayout) rootView, completeHome,
          completeProfile, guestPointsLoader, guestPointsMembership, guestPointsViews, referral,
          verifyProfile);
    }
    // id keeps the value assigned just before the failed lookup, and getResourceName maps it to a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
