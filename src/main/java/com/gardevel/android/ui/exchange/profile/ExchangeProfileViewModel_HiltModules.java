/*
 * Links ExchangeProfileViewModel to the ViewModel type through the abstract binds method.
 * KeyModule.provide returns the view model's fully qualified class name as a string key, and both
 * holders have private constructors.
 */
package com.gardevel.android.ui.exchange.profile;

import androidx.lifecycle.ViewModel;

public final class ExchangeProfileViewModel_HiltModules {
  private ExchangeProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.exchange.profile.ExchangeProfileViewModel";
    }
  }
}
