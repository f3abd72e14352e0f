/*
 * Gives typed access to the views of the third onboarding slide layout: two images, a title and a
 * subtitle text, a bottom Guideline, and the ConstraintLayout root. The root is exposed both
 * through getRoot and as onboardingThirdSlideLayout. Either inflate overload ends in bind, which
 * requires each child to be found under the root and throws, naming the first one that is not. A
 * successful bind is the only way to obtain an instance.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentOnboardingThirdSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingThirdSlideBackgroundIv;

  @NonNull
  public final Guideline onboardingThirdSlideContentBottomGuideline;

  @NonNull
  public final ConstraintLayout onboardingThirdSlideLayout;

  @NonNull
  public final TextView onboardingThirdSlideSubtitleTv;

  @NonNull
  public final TextView onboardingThirdSlideTitleTv;

  /**
   * Matches the id onvoarding_third_slide_gradient_iv; the layout must declare that exact id or
   * bind throws.
   */
  @NonNull
  public final ImageView onvoardingThirdSlideGradientIv;

  private FragmentOnboardingThirdSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingThirdSlideBackgroundIv,
      @NonNull Guideline onboardingThirdSlideContentBottomGuideline,
      @NonNull ConstraintLayout onboardingThirdSlideLayout,
      @NonNull TextView onboardingThirdSlideSubtitleTv,
      @NonNull TextView onboardingThirdSlideTitleTv,
      @NonNull ImageView onvoardingThirdSlideGradientIv) {
    this.rootView = rootView;
    this.onboardingThirdSlideBackgroundIv = onboardingThirdSlideBackgroundIv;
    this.onboardingThirdSlideContentBottomGuideline = onboardingThirdSlideContentBottomGuideline;
    this.onboardingThirdSlideLayout = onboardingThirdSlideLayout;
    this.onboardingThirdSlideSubtitleTv = onboardingThirdSlideSubtitleTv;
    this.onboardingThirdSlideTitleTv = onboardingThirdSlideTitleTv;
    this.onvoardingThirdSlideGradientIv = onvoardingThirdSlideGradientIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingThirdSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingThirdSlideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView explicitly; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_third_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingThirdSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both the subtitle and the title are absent, the subtitle is checked first, so the message
    // names onboarding_third_slide_subtitle_tv.
    missingId: {
      id = R.id.onboarding_third_slide_background_iv;
      ImageView onboardingThirdSlideBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingThirdSlideBackgroundIv == null) {
        break missingId;
      }

      id = R.id.onboarding_third_slide_content_bottom_guideline;
      Guideline onboardingThirdSlideContentBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingThirdSlideContentBottomGuideline == null) {
        break missingId;
      }

      // A cast of the root rather than a search; it runs after the background and guideline
      // lookups, so a non-ConstraintLayout root with those two present throws ClassCastException
      // here.
      ConstraintLayout onboardingThirdSlideLayout = (ConstraintLayout) rootView;

      id = R.id.onboarding_third_slide_subtitle_tv;
      TextView onboardingThirdSlideSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingThirdSlideSubtitleTv == null) {
        break missingId;
      }

      id = R.id.onboarding_third_slide_title_tv;
      TextView onboardingThirdSlideTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingThirdSlideTitleTv == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only if this one and every earlier one
      // return non-null.
      id = R.id.onvoarding_third_slide_gradient_iv;
      ImageView onvoardingThirdSlideGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (onvoardingThirdSlideGradientIv == null) {
        break missingId;
      }

      return new FragmentOnboardingThirdSlideBinding((ConstraintLayout) rootView,
          onboardingThirdSlideBackgroundIv, onboardingThirdSlideContentBottomGuideline,
          onboardingThirdSlideLayout, onboardingThirdSlideSubtitleTv, onboardingThirdSlideTitleTv,
          onvoardingThirdSlideGradientIv);
    }
    // After a break, id is the one whose lookup returned null; its resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
