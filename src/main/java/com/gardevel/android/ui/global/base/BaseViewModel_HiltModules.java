/*
 * Gives Hilt two pieces for BaseViewModel: KeyModule.provide returns its fully qualified class
 * name as a string key, and BindsModule declares BaseViewModel bound to the ViewModel type.
 */
package com.gardevel.android.ui.global.base;

import androidx.lifecycle.ViewModel;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.global.base.BaseViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaseViewModel viewModel);
  }
}
