/*
 * Holds the two pieces Hilt uses to register ContactPreferencesViewModel: KeyModule returns the
 * view model's fully qualified class name as its key, and BindsModule exposes the concrete view
 * model as a ViewModel.
 */
package com.gardevel.android.ui.home.ui.contactpreferences;

import androidx.lifecycle.ViewModel;

public final class ContactPreferencesViewModel_HiltModules {
  private ContactPreferencesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.contactpreferences.ContactPreferencesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactPreferencesViewModel vm);
  }
}
