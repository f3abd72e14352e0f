/*
 * Holds typed references to the views of the first onboarding slide, a layout with a
 * ConstraintLayout root. It holds two background images, a content guideline, title and subtitle
 * texts and a status bar overlay view. The inflate methods create the layout and pass its root to
 * bind, which finds six children by id in order and uses the root itself as
 * onboardingFirstSlideLayout. References are final and set once by the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentOnboardingFirstSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingFirstSlideBackgroundGradientIv;

  @NonNull
  public final ImageView onboardingFirstSlideBackgroundIv;

  /**
   * A Guideline is looked up like any other child, so the layout must give it this id even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline onboardingFirstSlideContentBottomGuideline;

  @NonNull
  public final ConstraintLayout onboardingFirstSlideLayout;

  @NonNull
  public final TextView onboardingFirstSlideSubtitleTv;

  @NonNull
  public final TextView onboardingFirstSlideTitleTv;

  /**
   * Typed as plain View, so only the presence of a view with this id is checked.
   */
  @NonNull
  public final View onboardingStatusBarOverlay;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private FragmentOnboardingFirstSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingFirstSlideBackgroundGradientIv,
      @NonNull ImageView onboardingFirstSlideBackgroundIv,
      @NonNull Guideline onboardingFirstSlideContentBottomGuideline,
      @NonNull ConstraintLayout onboardingFirstSlideLayout,
      @NonNull TextView onboardingFirstSlideSubtitleTv,
      @NonNull TextView onboardingFirstSlideTitleTv, @NonNull View onboardingStatusBarOverlay) {
    this.rootView = rootView;
    this.onboardingFirstSlideBackgroundGradientIv = onboardingFirstSlideBackgroundGradientIv;
    this.onboardingFirstSlideBackgroundIv = onboardingFirstSlideBackgroundIv;
    this.onboardingFirstSlideContentBottomGuideline = onboardingFirstSlideContentBottomGuideline;
    this.onboardingFirstSlideLayout = onboardingFirstSlideLayout;
    this.onboardingFirstSlideSubtitleTv = onboardingFirstSlideSubtitleTv;
    this.onboardingFirstSlideTitleTv = onboardingFirstSlideTitleTv;
    this.onboardingStatusBarOverlay = onboardingStatusBarOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFirstSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFirstSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the slide root rather than the parent;
    // a parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_first_slide, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFirstSlideBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both background images are missing the message names the
      // gradient image, which is checked first.
      id = R.id.onboarding_first_slide_background_gradient_iv;
      ImageView onboardingFirstSlideBackgroundGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstSlideBackgroundGradientIv == null) {
        break missingId;
      }

      id = R.id.onboarding_first_slide_background_iv;
      ImageView onboardingFirstSlideBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstSlideBackgroundIv == null) {
        break missingId;
      }

      id = R.id.onboarding_first_slide_content_bottom_guideline;
      Guideline onboardingFirstSlideContentBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstSlideContentBottomGuideline == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because the lookup only searches below the root. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the first three children were
      // found; the cast at the return then always succeeds.
      ConstraintLayout onboardingFirstSlideLayout = (ConstraintLayout) rootView;

      id = R.id.onboarding_first_slide_subtitle_tv;
      TextView onboardingFirstSlideSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstSlideSubtitleTv == null) {
        break missingId;
      }

      id = R.id.onboarding_first_slide_title_tv;
      TextView onboardingFirstSlideTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstSlideTitleTv == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when every other child exists.
      id = R.id.onboarding_status_bar_overlay;
      View onboardingStatusBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStatusBarOverlay == null) {
        break missingId;
      }

      return new FragmentOnboardingFirstSlideBinding((ConstraintLayout) rootView,
          onboardingFirstSlideBackgroundGradientIv, onboardingFirstSlideBackgroundIv,
          onboardingFirstSlideContentBottomGuideline, onboardingFirstSlideLayout,
          onboardingFirstSlideSubtitleTv, onboardingFirstSlideTitleTv,
          onboardingStatusBarOverlay);
    }
    // Reached only through a break; id holds the failed lookup, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
