/*
 * Contract a Dagger component implements to inject dependencies into an
 * OnboardingCustomizationFragment instance.
 */
package com.gardevel.android.ui.onboarding.customization;

public interface OnboardingCustomizationFragment_GeneratedInjector {
  void injectOnboardingCustomizationFragment(
      OnboardingCustomizationFragment onboardingCustomizationFragment);
}
