/*
 * Pairs NewHomeViewModel with two holders: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name.
 */
package com.gardevel.android.ui.homecreation;

import androidx.lifecycle.ViewModel;

public final class NewHomeViewModel_HiltModules {
  private NewHomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.homecreation.NewHomeViewModel";
    }
  }
}
