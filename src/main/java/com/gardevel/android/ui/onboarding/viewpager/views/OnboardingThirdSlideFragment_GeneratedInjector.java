/*
 * Contract a Dagger component implements to inject dependencies into an
 * OnboardingThirdSlideFragment instance.
 */
package com.gardevel.android.ui.onboarding.viewpager.views;

public interface OnboardingThirdSlideFragment_GeneratedInjector {
  void injectOnboardingThirdSlideFragment(
      OnboardingThirdSlideFragment onboardingThirdSlideFragment);
}
