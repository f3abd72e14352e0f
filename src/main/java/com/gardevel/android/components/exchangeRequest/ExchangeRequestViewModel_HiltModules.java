/*
 * Holds two nested types that cannot be instantiated. BindsModule declares a binds method that
 * types ExchangeRequestViewModel as a ViewModel, and KeyModule returns that class's fully
 * qualified name as a string.
 */
package com.gardevel.android.components.exchangeRequest;

import androidx.lifecycle.ViewModel;

public final class ExchangeRequestViewModel_HiltModules {
  private ExchangeRequestViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeRequestViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.exchangeRequest.ExchangeRequestViewModel";
    }
  }
}
