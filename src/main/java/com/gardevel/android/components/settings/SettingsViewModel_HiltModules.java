/*
 * Pairs a string key from KeyModule with BindsModule, which exposes SettingsViewModel as a plain
 * ViewModel.
 */
package com.gardevel.android.components.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal equals the view model's fully qualified class name.
      return "com.gardevel.android.components.settings.SettingsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
