/*
 * Pairs an abstract binding of MainActivityViewModel as a ViewModel with a key string naming that
 * class in full; the private constructors block instantiation from outside.
 */
package com.gardevel.android.ui.navigation;

import androidx.lifecycle.ViewModel;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal is not tied to the class, so a move or rename leaves the key stale.
     */
    public static String provide() {
      return "com.gardevel.android.ui.navigation.MainActivityViewModel";
    }
  }
}
