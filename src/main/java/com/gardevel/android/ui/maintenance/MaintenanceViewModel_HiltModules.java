/*
 * Pairs MaintenanceViewModel with a Hilt ViewModel binding and a key equal to its qualified class
 * name.
 */
package com.gardevel.android.ui.maintenance;

import androidx.lifecycle.ViewModel;

public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MaintenanceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Renaming or moving the class requires updating this string to match.
     */
    public static String provide() {
      return "com.gardevel.android.ui.maintenance.MaintenanceViewModel";
    }
  }
}
