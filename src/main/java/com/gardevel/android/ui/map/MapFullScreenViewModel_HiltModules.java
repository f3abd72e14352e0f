/*
 * Pairs an abstract binding of MapFullScreenViewModel as a ViewModel with a key string naming that
 * class in full; private constructors keep both nested classes and the outer class from being
 * instantiated from outside.
 */
package com.gardevel.android.ui.map;

import androidx.lifecycle.ViewModel;

public final class MapFullScreenViewModel_HiltModules {
  private MapFullScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapFullScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal is not tied to the class, so moving or renaming MapFullScreenViewModel leaves
     * this key stale.
     */
    public static String provide() {
      return "com.gardevel.android.ui.map.MapFullScreenViewModel";
    }
  }
}
