/*
 * Pairs an abstract binding of OnboardingViewModel as a ViewModel with a key string naming that
 * class in full; the private constructors block instantiation.
 */
package com.gardevel.android.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal is not tied to the class, so a move or rename leaves the key stale.
     */
    public static String provide() {
      return "com.gardevel.android.ui.onboarding.OnboardingViewModel";
    }
  }
}
