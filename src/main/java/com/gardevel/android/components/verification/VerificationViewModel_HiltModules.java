/*
 * Pairs a string key from KeyModule with BindsModule, which exposes VerificationViewModel as a
 * plain ViewModel.
 */
package com.gardevel.android.components.verification;

import androidx.lifecycle.ViewModel;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal equals the view model's fully qualified class name.
      return "com.gardevel.android.components.verification.VerificationViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerificationViewModel vm);
  }
}
