package com.gardevel.android.ui.home.ui.address;

import androidx.lifecycle.e0_2;

public final class HomeAddressViewModel_HiltModules {
  private HomeAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds HomeAddressViewModel under the e0_2 type; it has no body because only its signature is
     * used.
     */
    public abstract e0_2 binds(HomeAddressViewModel vm);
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
