/*
 * Delivers through Dagger's Factory interface the String that
 * OnboardingCustomizationViewModel_HiltModules.KeyModule.provide returns; get and the static
 * provide lead to the same call.
 */
package com.gardevel.android.ui.onboarding.customization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingCustomizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingCustomizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingCustomizationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder idiom: the JVM initializes this class on first use, so INSTANCE is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final OnboardingCustomizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingCustomizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
