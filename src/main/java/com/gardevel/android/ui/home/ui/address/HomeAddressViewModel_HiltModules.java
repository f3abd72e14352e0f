package com.gardevel.android.ui.home.ui.address;

import androidx.lifecycle.ViewModel;

public final class HomeAddressViewModel_HiltModules {
  private HomeAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds HomeAddressViewModel under the ViewModel type; it has no body because only its signature is
     * used.
     */
    public abstract ViewModel binds(HomeAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the fully qualified class name as a key; it must match the view model's class name.
     */
    public static String provide() {
      return "com.gardevel.android.ui.home.ui.address.HomeAddressViewModel";
    }
  }
}
