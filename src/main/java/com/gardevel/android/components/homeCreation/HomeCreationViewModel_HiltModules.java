/*
 * Declares the ViewModel binding for HomeCreationViewModel and a key string matching its fully
 * qualified class name. Both nested holders have private constructors, so only their members are
 * used.
 */
package com.gardevel.android.components.homeCreation;

import androidx.lifecycle.ViewModel;

public final class HomeCreationViewModel_HiltModules {
  private HomeCreationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeCreationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.homeCreation.HomeCreationViewModel";
    }
  }
}
