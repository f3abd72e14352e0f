/*
 * Ties ExchangeTimelineDetailsViewModel to the ViewModel type through BindsModule, and to a text
 * key through KeyModule. Both holders have private constructors, so outside code cannot create
 * them. The key is the view model's fully qualified class name.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails;

import androidx.lifecycle.ViewModel;

public final class ExchangeTimelineDetailsViewModel_HiltModules {
  private ExchangeTimelineDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeTimelineDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.exchangestimeline.exchangedetails.ExchangeTimelineDetailsViewModel";
    }
  }
}
