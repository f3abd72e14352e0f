/*
 * Links ExchangesTimelineViewModel to the ViewModel type through BindsModule's abstract binds
 * method. KeyModule.provide returns the view model's fully qualified class name as a string key,
 * and private constructors block instantiation of both holders.
 */
package com.gardevel.android.ui.exchangestimeline;

import androidx.lifecycle.ViewModel;

public final class ExchangesTimelineViewModel_HiltModules {
  private ExchangesTimelineViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangesTimelineViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.exchangestimeline.ExchangesTimelineViewModel";
    }
  }
}
