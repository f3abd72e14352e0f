package com.gardevel.android.ui.exchange.details.rate;

import androidx.lifecycle.ViewModel;

/**
 * Groups two holder classes with private constructors: one binds ExchangeRateViewModel to the
 * androidx ViewModel type, the other returns its fully qualified class name as a key.
 */
public final class ExchangeRateViewModel_HiltModules {
  private ExchangeRateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeRateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.exchange.details.rate.ExchangeRateViewModel";
    }
  }
}
