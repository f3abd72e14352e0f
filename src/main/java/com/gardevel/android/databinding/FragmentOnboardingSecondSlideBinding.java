/*
 * Binds the second onboarding slide layout to typed public fields: a ConstraintLayout root holding
 * images, text views, and the Guideline and Barrier helpers that position them. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Both
 * paths end in bind, which resolves ten children by id in a fixed order and throws at the first
 * one not found. Otherwise bind passes all ten with the root to the private constructor, and the
 * fields never change after that.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentOnboardingSecondSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingSecondSlideBackgroundIv;

  /**
   * Guidelines and Barriers are Views in the hierarchy, so they are located and required exactly
   * like the visible widgets.
   */
  @NonNull
  public final Guideline onboardingSecondSlideContentBottomGuideline;

  @NonNull
  public final ImageView onboardingSecondSlideGpIv;

  @NonNull
  public final Barrier onboardingSecondSlideGpTopBarrier;

  @NonNull
  public final TextView onboardingSecondSlideGpTv;

  @NonNull
  public final ImageView onboardingSecondSlideGradientIv;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout onboardingSecondSlideLayout;

  @NonNull
  public final ImageView onboardingSecondSlideReciprocalIv;

  @NonNull
  public final TextView onboardingSecondSlideReciprocalTv;

  @NonNull
  public final Barrier onboardingSecondSlideTitleBottomBarrier;

  @NonNull
  public final TextView onboardingSecondSlideTitleTv;

  private FragmentOnboardingSecondSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingSecondSlideBackgroundIv,
      @NonNull Guideline onboardingSecondSlideContentBottomGuideline,
      @NonNull ImageView onboardingSecondSlideGpIv,
      @NonNull Barrier onboardingSecondSlideGpTopBarrier, @NonNull TextView onboardingSecondSlideGpTv,
      @NonNull ImageView onboardingSecondSlideGradientIv,
      @NonNull ConstraintLayout onboardingSecondSlideLayout,
      @NonNull ImageView onboardingSecondSlideReciprocalIv,
      @NonNull TextView onboardingSecondSlideReciprocalTv,
      @NonNull Barrier onboardingSecondSlideTitleBottomBarrier,
      @NonNull TextView onboardingSecondSlideTitleTv) {
    this.rootView = rootView;
    this.onboardingSecondSlideBackgroundIv = onboardingSecondSlideBackgroundIv;
    this.onboardingSecondSlideContentBottomGuideline = onboardingSecondSlideContentBottomGuideline;
    this.onboardingSecondSlideGpIv = onboardingSecondSlideGpIv;
    this.onboardingSecondSlideGpTopBarrier = onboardingSecondSlideGpTopBarrier;
    this.onboardingSecondSlideGpTv = onboardingSecondSlideGpTv;
    this.onboardingSecondSlideGradientIv = onboardingSecondSlideGradientIv;
    this.onboardingSecondSlideLayout = onboardingSecondSlideLayout;
    this.onboardingSecondSlideReciprocalIv = onboardingSecondSlideReciprocalIv;
    this.onboardingSecondSlideReciprocalTv = onboardingSecondSlideReciprocalTv;
    this.onboardingSecondSlideTitleBottomBarrier = onboardingSecondSlideTitleBottomBarrier;
    this.onboardingSecondSlideTitleTv = onboardingSecondSlideTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout is also stored in onboardingSecondSlideLayout.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSecondSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSecondSlideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent, if given, to
    // build layout params; addView then attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_second_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSecondSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in this fixed order, so when several children are missing the message names the
    // earliest, e.g. gp_tv is reported before title_tv.
    missingId: {
      id = R.id.onboarding_second_slide_background_iv;
      // findChildViewById returns null when no view under the root carries the id, and that null
      // is what breaks out to the throw.
      ImageView onboardingSecondSlideBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideBackgroundIv == null) {
        break missingId;
      }

      id = R.id.onboarding_second_slide_content_bottom_guideline;
      Guideline onboardingSecondSlideContentBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideContentBottomGuideline == null) {
        break missingId;
      }

      id = R.id.onboarding_second_slide_gp_iv;
      ImageView onboardingSecondSlideGpIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideGpIv == null) {
        break missingId;
      }

      id = R.id.onboarding_second_slide_gp_top_barrier;
      Barrier onboardingSecondSlideGpTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideGpTopBarrier == null) {
        break missingId;
      }

      id = R.id.onboarding_second_slide_gp_tv;
      TextView onboardingSecondSlideGpTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideGpTv == null) {
        break missingId;
      }

      id = R.id.onboarding_second_slide_gradient_iv;
      ImageView onboardingSecondSlideGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideGradientIv == null) {
        break missingId;
      }

      // Not a lookup: the root is cast here, after six children have been found, so a root of
      // another type throws ClassCastException only once those six succeed.
      ConstraintLayout onboardingSecondSlideLayout = (ConstraintLayout) rootView;

      id = R.id.onboarding_second_slide_reciprocal_iv;
      ImageView onboardingSecondSlideReciprocalIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideReciprocalIv == null) {
        break missingId;
      }

      id = R.id.onboarding_second_slide_reciprocal_tv;
      TextView onboardingSecondSlideReciprocalTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideReciprocalTv == null) {
        break missingId;
      }

      id = R.id.onboarding_second_slide_title_bottom_barrier;
      Barrier onboardingSecondSlideTitleBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideTitleBottomBarrier == null) {
        break missingId;
      }

      id = R.id.onboarding_second_slide_title_tv;
      TextView onboardingSecondSlideTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondSlideTitleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null; the root is cast a second time for the
      // private rootView field.
      return new FragmentOnboardingSecondSlideBinding((ConstraintLayout) rootView,
          onboardingSecondSlideBackgroundIv, onboardingSecondSlideContentBottomGuideline,
          onboardingSecondSlideGpIv, onboardingSecondSlideGpTopBarrier,
          onboardingSecondSlideGpTv, onboardingSecondSlideGradientIv,
          onboardingSecondSlideLayout, onboardingSecondSlideReciprocalIv,
          onboardingSecondSlideReciprocalTv, onboardingSecondSlideTitleBottomBarrier,
          onboardingSecondSlideTitleTv);
    }
    // Runs only after a break; getResourceName expands the numeric id into its package:type/entry
    // form so the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
