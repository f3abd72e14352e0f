/*
 * Gives ExchangeDetailsViewModel an abstract binding as a ViewModel and a key string equal to its
 * fully qualified class name. Both holder classes have private constructors and are never
 * instantiated.
 */
package com.gardevel.android.components.messaging.exchanges;

import androidx.lifecycle.ViewModel;

public final class ExchangeDetailsViewModel_HiltModules {
  private ExchangeDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel";
    }
  }
}
