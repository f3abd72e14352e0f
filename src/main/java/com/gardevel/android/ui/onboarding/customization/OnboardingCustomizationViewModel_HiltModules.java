/*
 * Pairs an abstract binding of OnboardingCustomizationViewModel as a ViewModel with a key string
 * naming that class in full; the private constructors block outside instantiation.
 */
package com.gardevel.android.ui.onboarding.customization;

import androidx.lifecycle.ViewModel;

public final class OnboardingCustomizationViewModel_HiltModules {
  private OnboardingCustomizationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingCustomizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal is not tied to the class, so a move or rename leaves the key stale.
     */
    public static String provide() {
      return "com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationViewModel";
    }
  }
}
