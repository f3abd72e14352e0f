package com.gardevel.android.ui.home.ui.location;

import androidx.lifecycle.e0_2;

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

    public abstract e0_2 binds(HomeLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the class's fully qualified name, so moving HomeLocationViewModel means updating
     * this string.
     */
    public static String provide() {
      return "com.gardevel.android.ui.home.ui.location.HomeLocationViewModel";
    }
  }
}
