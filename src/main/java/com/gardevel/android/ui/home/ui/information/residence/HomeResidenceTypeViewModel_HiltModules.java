/*
 * Supplies Hilt with the key and binding for HomeResidenceTypeViewModel: KeyModule.provide()
 * returns the view model's fully qualified class name, and BindsModule maps the concrete class to
 * the ViewModel type.
 */
package com.gardevel.android.ui.home.ui.information.residence;

import androidx.lifecycle.ViewModel;

public final class HomeResidenceTypeViewModel_HiltModules {
  private HomeResidenceTypeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.information.residence.HomeResidenceTypeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeResidenceTypeViewModel vm);
  }
}
