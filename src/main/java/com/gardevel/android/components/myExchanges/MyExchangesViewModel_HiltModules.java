/*
 * Ties MyExchangesViewModel to the ViewModel type and to a string key, which is the view model's
 * fully qualified class name; the key stops matching if the class is renamed or moved.
 */
package com.gardevel.android.components.myExchanges;

import androidx.lifecycle.ViewModel;

public final class MyExchangesViewModel_HiltModules {
  private MyExchangesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyExchangesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.myExchanges.MyExchangesViewModel";
    }
  }
}
