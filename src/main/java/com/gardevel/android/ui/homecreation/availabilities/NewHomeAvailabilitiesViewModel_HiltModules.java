/*
 * Holds two nested holders: BindsModule exposes the availabilities view model as a ViewModel, and
 * KeyModule supplies its string key.
 */
package com.gardevel.android.ui.homecreation.availabilities;

import androidx.lifecycle.ViewModel;

public final class NewHomeAvailabilitiesViewModel_HiltModules {
  private NewHomeAvailabilitiesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewHomeAvailabilitiesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // This literal is the view model's fully qualified class name, so it must change if that
      // class moves or is renamed.
      return "com.gardevel.android.ui.homecreation.availabilities.NewHomeAvailabilitiesViewModel";
    }
  }
}
