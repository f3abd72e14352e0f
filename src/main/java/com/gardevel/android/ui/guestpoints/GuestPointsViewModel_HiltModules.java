/*
 * Gives Hilt two pieces for GuestPointsViewModel: KeyModule.provide returns its fully qualified
 * class name as a string key, and BindsModule declares GuestPointsViewModel bound to the ViewModel
 * type.
 */
package com.gardevel.android.ui.guestpoints;

import androidx.lifecycle.ViewModel;

public final class GuestPointsViewModel_HiltModules {
  private GuestPointsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.guestpoints.GuestPointsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GuestPointsViewModel viewModel);
  }
}
