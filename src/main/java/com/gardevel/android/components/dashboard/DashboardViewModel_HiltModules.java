/*
 * Holds two nested types that cannot be instantiated. BindsModule declares a binds method that
 * types DashboardViewModel as a ViewModel, and KeyModule returns that class's fully qualified name
 * as a string.
 */
package com.gardevel.android.components.dashboard;

import androidx.lifecycle.ViewModel;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DashboardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.dashboard.DashboardViewModel";
    }
  }
}
