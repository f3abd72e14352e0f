/*
 * Groups two modules for ContactViewModel: one binds it as a ViewModel, and the other provides its
 * fully qualified class name as a key string.
 */
package com.gardevel.android.ui.contact.ui;

import androidx.lifecycle.ViewModel;

public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.contact.ui.ContactViewModel";
    }
  }
}
