package com.gardevel.android.ui.home.ui.beds;

import androidx.lifecycle.ViewModel;

public final class HomeEditBedsViewModel_HiltModules {
  private HomeEditBedsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds HomeEditBedsViewModel under the ViewModel type; it has no body because only its signature
     * is used.
     */
    public abstract ViewModel binds(HomeEditBedsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the fully qualified class name as a key; it must match the view model's class name.
     */
    public static String provide() {
      return "com.gardevel.android.ui.home.ui.beds.HomeEditBedsViewModel";
    }
  }
}
