/*
 * Contract a Dagger component implements to inject dependencies into an OnboardingLoaderFragment.
 */
package com.gardevel.android.ui.onboarding.customization;

public interface OnboardingLoaderFragment_GeneratedInjector {
  void injectOnboardingLoaderFragment(OnboardingLoaderFragment onboardingLoaderFragment);
}
