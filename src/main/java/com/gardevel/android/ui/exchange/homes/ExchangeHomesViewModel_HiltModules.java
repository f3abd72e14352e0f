/*
 * Links ExchangesHomesViewModel's type, ExchangeHomesViewModel, to ViewModel through the abstract
 * binds method. KeyModule.provide returns that class's fully qualified name as a string key, and
 * both holders have private constructors.
 */
package com.gardevel.android.ui.exchange.homes;

import androidx.lifecycle.ViewModel;

public final class ExchangeHomesViewModel_HiltModules {
  private ExchangeHomesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeHomesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.exchange.homes.ExchangeHomesViewModel";
    }
  }
}
