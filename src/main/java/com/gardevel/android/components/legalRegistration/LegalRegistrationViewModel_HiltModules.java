/*
 * Supplies LegalRegistrationViewModel with an abstract binding as a ViewModel and a key string
 * equal to its fully qualified class name. Private constructors keep both holder classes from
 * being instantiated.
 */
package com.gardevel.android.components.legalRegistration;

import androidx.lifecycle.ViewModel;

public final class LegalRegistrationViewModel_HiltModules {
  private LegalRegistrationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LegalRegistrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.legalRegistration.LegalRegistrationViewModel";
    }
  }
}
