/*
 * Supplies Hilt with the key and binding for HomeGuestPointsViewModel: the key is the class's
 * fully qualified name, and BindsModule exposes the view model as a ViewModel.
 */
package com.gardevel.android.ui.home.ui.guestpoints;

import androidx.lifecycle.ViewModel;

public final class HomeGuestPointsViewModel_HiltModules {
  private HomeGuestPointsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.guestpoints.HomeGuestPointsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeGuestPointsViewModel vm);
  }
}
