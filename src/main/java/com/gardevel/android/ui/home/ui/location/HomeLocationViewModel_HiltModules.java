/*
 * Supplies two helpers for HomeLocationViewModel: an abstract method that binds it to the
 * ViewModel type, and provide(), which returns the class's package-qualified name as a literal
 * string.
 */
package com.gardevel.android.ui.home.ui.location;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeLocationViewModel_HiltModules {
  private HomeLocationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.location.HomeLocationViewModel";
    }
  }
}
