/*
 * Pairs an abstract binding that exposes HomeTypeViewModel as a ViewModel with a key supplier.
 * Every constructor is private, so neither the outer class nor either nested module can be
 * instantiated.
 */
package com.gardevel.android.ui.home.ui.information.type;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTypeViewModel_HiltModules {
  private HomeTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.information.type.HomeTypeViewModel";
    }
  }
}
