/*
 * Holds two nested holders: BindsModule exposes the type-and-location view model as a ViewModel,
 * and KeyModule supplies its string key.
 */
package com.gardevel.android.ui.homecreation.location;

import androidx.lifecycle.ViewModel;

public final class NewHomeTypeAndLocationViewModel_HiltModules {
  private NewHomeTypeAndLocationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewHomeTypeAndLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // This literal is the view model's fully qualified class name, so it must follow any move or
      // rename.
      return "com.gardevel.android.ui.homecreation.location.NewHomeTypeAndLocationViewModel";
    }
  }
}
