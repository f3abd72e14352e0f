/*
 * Holds two nested classes tied to PreferredDestinationsAddViewModel. BindsModule declares a
 * method that takes the view model and returns it as ViewModel. KeyModule returns the view model's
 * fully qualified class name as a string.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add;

import androidx.lifecycle.ViewModel;

public final class PreferredDestinationsAddViewModel_HiltModules {
  private PreferredDestinationsAddViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PreferredDestinationsAddViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel";
    }
  }
}
