/*
 * Pairs HomeViewModel with an abstract binding as a ViewModel and a key string equal to the
 * class's fully qualified name. Neither nested class can be instantiated.
 */
package com.gardevel.android.components.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.home.HomeViewModel";
    }
  }
}
