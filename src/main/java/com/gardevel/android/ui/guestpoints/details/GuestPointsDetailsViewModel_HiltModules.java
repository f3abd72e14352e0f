/*
 * Gives Hilt two pieces for GuestPointsDetailsViewModel: KeyModule.provide returns its fully
 * qualified class name as a string key, and BindsModule declares GuestPointsDetailsViewModel bound
 * to the ViewModel type, so the view model can be found under that name.
 */
package com.gardevel.android.ui.guestpoints.details;

import androidx.lifecycle.ViewModel;

public final class GuestPointsDetailsViewModel_HiltModules {
  private GuestPointsDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.guestpoints.details.GuestPointsDetailsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GuestPointsDetailsViewModel viewModel);
  }
}
