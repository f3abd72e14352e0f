/*
 * Holds two nested helpers for HomeSurfaceViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key supplier that returns its fully qualified class name.
 */
package com.gardevel.android.ui.home.ui.information.surface;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSurfaceViewModel_HiltModules {
  private HomeSurfaceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeSurfaceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.information.surface.HomeSurfaceViewModel";
    }
  }
}
