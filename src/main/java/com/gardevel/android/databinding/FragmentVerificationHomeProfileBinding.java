/*
 * Holds typed references to the six child views of the verification home profile layout, so a
 * screen can reach them without repeated lookups. inflate creates
 * R.layout.fragment_verification_home_profile and hands its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind searches for each child by ID in a fixed order and
 * throws at the first one it cannot find, so a returned binding has every field set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

public final class FragmentVerificationHomeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button verificationHomeProfileCta;

  @NonNull
  public final TextView verificationHomeProfileDescription;

  @NonNull
  public final Group verificationHomeProfileGroup;

  @NonNull
  public final ImageView verificationHomeProfileImage;

  @NonNull
  public final ProgressBarDelay verificationHomeProfileLoader;

  @NonNull
  public final TextView verificationHomeProfileTitle;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private FragmentVerificationHomeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button verificationHomeProfileCta,
      @NonNull TextView verificationHomeProfileDescription,
      @NonNull Group verificationHomeProfileGroup, @NonNull ImageView verificationHomeProfileImage,
      @NonNull ProgressBarDelay verificationHomeProfileLoader,
      @NonNull TextView verificationHomeProfileTitle) {
    this.rootView = rootView;
    this.verificationHomeProfileCta = verificationHomeProfileCta;
    this.verificationHomeProfileDescription = verificationHomeProfileDescription;
    this.verificationHomeProfileGroup = verificationHomeProfileGroup;
    this.verificationHomeProfileImage = verificationHomeProfileImage;
    this.verificationHomeProfileLoader = verificationHomeProfileLoader;
    this.verificationHomeProfileTitle = verificationHomeProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it build the root's layout
    // params, and attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationHomeProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this labeled
    // block with id still naming that view, so the lines after the block report the first missing
    // one.
    missingId: {
      id = R.id.verification_home_profile_cta;
      Button verificationHomeProfileCta = ViewBindings.findChildViewById(rootView, id);
      if (verificationHomeProfileCta == null) {
        break missingId;
      }

      id = R.id.verification_home_profile_description;
      TextView verificationHomeProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (verificationHomeProfileDescription == null) {
        break missingId;
      }

      id = R.id.verification_home_profile_group;
      Group verificationHomeProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (verificationHomeProfileGroup == null) {
        break missingId;
      }

      id = R.id.verification_home_profile_image;
      ImageView verificationHomeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (verificationHomeProfileImage == null) {
        break missingId;
      }

      id = R.id.verification_home_profile_loader;
      ProgressBarDelay verificationHomeProfileLoader = ViewBindings.findChildViewById(rootView, id);
      if (verificationHomeProfileLoader == null) {
        break missingId;
      }

      id = R.id.verification_home_profile_title;
      TextView verificationHomeProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationHomeProfileTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentVerificationHomeProfileBinding((ConstraintLayout) rootView,
          verificationHomeProfileCta, verificationHomeProfileDescription,
          verificationHomeProfileGroup, verificationHomeProfileImage, verificationHomeProfileLoader,
          verificationHomeProfileTitle);
    }
    // getResourceName gives the ID's full package:id/name form, e.g. the name of
    // R.id.verification_home_profile_image when only the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
