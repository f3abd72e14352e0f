/*
 * Pairs NewHomeAmenitiesViewModel with two holders: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.gardevel.android.ui.homecreation.amenities;

import androidx.lifecycle.ViewModel;

public final class NewHomeAmenitiesViewModel_HiltModules {
  private NewHomeAmenitiesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewHomeAmenitiesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.homecreation.amenities.NewHomeAmenitiesViewModel";
    }
  }
}
