/*
 * Hilt bindings for NavMeViewModel: BindsModule exposes it as a ViewModel, and KeyModule returns
 * its fully qualified class name as the key.
 */
package com.gardevel.android.ui.navme;

import androidx.lifecycle.ViewModel;

public final class NavMeViewModel_HiltModules {
  private NavMeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NavMeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.navme.NavMeViewModel";
    }
  }
}
