/*
 * Registers HomeEditDescriptionViewModel with Hilt: KeyModule.provide() returns the view model's
 * fully qualified class name as its key, and BindsModule binds the concrete class as a ViewModel.
 */
package com.gardevel.android.ui.home.ui.editdescription;

import androidx.lifecycle.ViewModel;

public final class HomeEditDescriptionViewModel_HiltModules {
  private HomeEditDescriptionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.editdescription.HomeEditDescriptionViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeEditDescriptionViewModel vm);
  }
}
