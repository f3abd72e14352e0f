/*
 * Exposes CurrencyViewModel as a ViewModel binding and a string key; private constructors stop
 * either holder from being created outside this class.
 */
package com.gardevel.android.ui.currency.ui;

import androidx.lifecycle.ViewModel;

public final class CurrencyViewModel_HiltModules {
  private CurrencyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CurrencyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal matches CurrencyViewModel's fully qualified name and must change with it.
      return "com.gardevel.android.ui.currency.ui.CurrencyViewModel";
    }
  }
}
