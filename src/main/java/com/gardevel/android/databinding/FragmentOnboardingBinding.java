/*
 * Holds typed references to the views of the onboarding screen, whose root is a MotionLayout.
 * Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each required child by id and
 * builds the object only when all are found. The fields are final and set once by the private
 * constructor, so a binding never changes which views it points to.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gardevel.android.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Guideline onboardingBottomGuideline;

  @NonNull
  public final ImageView onboardingLogoIv;

  @NonNull
  public final MotionLayout onboardingRootLayout;

  @NonNull
  public final Button onboardingSignInBtn;

  @NonNull
  public final Button onboardingSignUpBtn;

  @NonNull
  public final TabLayout onboardingTabIndicator;

  @NonNull
  public final ViewPager2 onboardingVp;

  private FragmentOnboardingBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline onboardingBottomGuideline, @NonNull ImageView onboardingLogoIv,
      @NonNull MotionLayout onboardingRootLayout, @NonNull Button onboardingSignInBtn,
      @NonNull Button onboardingSignUpBtn, @NonNull TabLayout onboardingTabIndicator,
      @NonNull ViewPager2 onboardingVp) {
    this.rootView = rootView;
    this.onboardingBottomGuideline = onboardingBottomGuideline;
    this.onboardingLogoIv = onboardingLogoIv;
    this.onboardingRootLayout = onboardingRootLayout;
    this.onboardingSignInBtn = onboardingSignInBtn;
    this.onboardingSignUpBtn = onboardingSignUpBtn;
    this.onboardingTabIndicator = onboardingTabIndicator;
    this.onboardingVp = onboardingVp;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and attaching is done by hand below. Passing a non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing the message names
      // the earliest one; with both buttons absent, for example, it names onboarding_sign_in_btn.
      id = R.id.onboarding_bottom_guideline;
      Guideline onboardingBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomGuideline == null) {
        break missingId;
      }

      id = R.id.onboarding_logo_iv;
      ImageView onboardingLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogoIv == null) {
        break missingId;
      }

      // The root is not searched for, since the lookup only walks below rootView, so it is cast
      // instead. A root that is not a MotionLayout throws ClassCastException here, after the
      // guideline and logo have already been found.
      MotionLayout root = (MotionLayout) rootView;

      id = R.id.onboarding_sign_in_btn;
      Button onboardingSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignInBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_sign_up_btn;
      Button onboardingSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignUpBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_tab_indicator;
      TabLayout onboardingTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTabIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_vp;
      ViewPager2 onboardingVp = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVp == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((MotionLayout) rootView, onboardingBottomGuideline,
          onboardingLogoIv, root, onboardingSignInBtn, onboardingSignUpBtn,
          onboardingTabIndicator, onboardingVp);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
