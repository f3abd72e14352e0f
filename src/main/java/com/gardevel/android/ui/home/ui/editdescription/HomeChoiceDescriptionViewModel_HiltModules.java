/*
 * Gives Hilt the key and the binding for HomeChoiceDescriptionViewModel: KeyModule.provide()
 * returns the class's fully qualified name, and BindsModule maps the concrete view model to the
 * ViewModel type.
 */
package com.gardevel.android.ui.home.ui.editdescription;

import androidx.lifecycle.ViewModel;

public final class HomeChoiceDescriptionViewModel_HiltModules {
  private HomeChoiceDescriptionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.editdescription.HomeChoiceDescriptionViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeChoiceDescriptionViewModel vm);
  }
}
