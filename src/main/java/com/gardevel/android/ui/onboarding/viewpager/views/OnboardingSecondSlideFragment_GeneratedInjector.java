/*
 * Contract a Dagger component implements to inject dependencies into an
 * OnboardingSecondSlideFragment instance.
 */
package com.gardevel.android.ui.onboarding.viewpager.views;

public interface OnboardingSecondSlideFragment_GeneratedInjector {
  void injectOnboardingSecondSlideFragment(
      OnboardingSecondSlideFragment onboardingSecondSlideFragment);
}
