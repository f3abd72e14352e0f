/*
 * Binds HomesFavoritesViewModel to the ViewModel type and supplies a key string that is exactly
 * its fully qualified class name, including the favorites subpackage, so moving the class breaks
 * the match.
 */
package com.gardevel.android.components.myProfile.favorites;

import androidx.lifecycle.ViewModel;

public final class HomesFavoritesViewModel_HiltModules {
  private HomesFavoritesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomesFavoritesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.myProfile.favorites.HomesFavoritesViewModel";
    }
  }
}
