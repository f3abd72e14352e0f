package com.gardevel.android.ui.exchange.details.product;

import androidx.lifecycle.ViewModel;

/**
 * Groups two holder classes with private constructors: one binds ExchangeProductViewModel to the
 * androidx ViewModel type, the other returns its fully qualified class name as a string key.
 */
public final class ExchangeProductViewModel_HiltModules {
  private ExchangeProductViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeProductViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.exchange.details.product.ExchangeProductViewModel";
    }
  }
}
