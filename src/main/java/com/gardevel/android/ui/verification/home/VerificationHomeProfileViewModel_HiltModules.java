/*
 * Holds two nested classes for VerificationHomeProfileViewModel. BindsModule declares that the
 * view model can be supplied as a plain ViewModel, and KeyModule returns the view model's fully
 * qualified class name, which serves as its string key.
 */
package com.gardevel.android.ui.verification.home;

import androidx.lifecycle.ViewModel;

public final class VerificationHomeProfileViewModel_HiltModules {
  private VerificationHomeProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerificationHomeProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.verification.home.VerificationHomeProfileViewModel";
    }
  }
}
