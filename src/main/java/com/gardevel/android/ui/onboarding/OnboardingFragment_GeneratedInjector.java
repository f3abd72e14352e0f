/*
 * Contract a Dagger component implements to inject dependencies into an OnboardingFragment.
 */
package com.gardevel.android.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
