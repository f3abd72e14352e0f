/*
 * Registers HomeInfoViewModel with Hilt: KeyModule returns the class's fully qualified name as its
 * key, and BindsModule exposes it as a ViewModel.
 */
package com.gardevel.android.ui.home.ui.information;

import androidx.lifecycle.ViewModel;

public final class HomeInfoViewModel_HiltModules {
  private HomeInfoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.information.HomeInfoViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeInfoViewModel vm);
  }
}
