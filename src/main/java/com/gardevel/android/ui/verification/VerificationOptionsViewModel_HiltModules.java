/*
 * Holds two nested classes for VerificationOptionsViewModel. BindsModule declares that the view
 * model can be handed out as a plain ViewModel, and KeyModule returns the view model's fully
 * qualified class name as a string key.
 */
package com.gardevel.android.ui.verification;

import androidx.lifecycle.ViewModel;

public final class VerificationOptionsViewModel_HiltModules {
  private VerificationOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerificationOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.verification.VerificationOptionsViewModel";
    }
  }
}
