/*
 * Gives Hilt two pieces for HomeViewModel: KeyModule.provide returns its fully qualified class
 * name as a string key, and BindsModule declares HomeViewModel bound to the ViewModel type.
 */
package com.gardevel.android.ui.home.ui;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.HomeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
