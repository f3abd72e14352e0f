package com.gardevel.android.ui.exchange.details.request.dates;

import androidx.lifecycle.ViewModel;

/**
 * Groups two holder classes with private constructors: one binds ExchangeDatesViewModel to the
 * androidx ViewModel type, the other returns its fully qualified class name as a string key.
 */
public final class ExchangeDatesViewModel_HiltModules {
  private ExchangeDatesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeDatesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.exchange.details.request.dates.ExchangeDatesViewModel";
    }
  }
}
