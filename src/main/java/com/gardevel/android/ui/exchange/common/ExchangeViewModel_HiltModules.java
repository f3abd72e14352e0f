/*
 * Exposes ExchangeViewModel as a ViewModel binding and a string key; private constructors stop
 * either holder from being created outside this class.
 */
package com.gardevel.android.ui.exchange.common;

import androidx.lifecycle.ViewModel;

public final class ExchangeViewModel_HiltModules {
  private ExchangeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal matches ExchangeViewModel's fully qualified name and must change with it.
      return "com.gardevel.android.ui.exchange.common.ExchangeViewModel";
    }
  }
}
