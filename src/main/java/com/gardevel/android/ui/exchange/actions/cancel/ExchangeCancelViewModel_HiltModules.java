/*
 * Exposes ExchangeCancelViewModel as a ViewModel binding and a string key; all constructors are
 * private, so the holders cannot be created from outside.
 */
package com.gardevel.android.ui.exchange.actions.cancel;

import androidx.lifecycle.ViewModel;

public final class ExchangeCancelViewModel_HiltModules {
  private ExchangeCancelViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeCancelViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal equals ExchangeCancelViewModel's fully qualified name; update it if the class
      // moves.
      return "com.gardevel.android.ui.exchange.actions.cancel.ExchangeCancelViewModel";
    }
  }
}
