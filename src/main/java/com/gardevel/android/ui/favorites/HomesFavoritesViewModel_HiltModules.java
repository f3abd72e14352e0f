/*
 * Links HomesFavoritesViewModel to the ViewModel type through BindsModule and to a string key
 * through KeyModule. The key is the view model's fully qualified class name, so it must follow any
 * rename or move of the class.
 */
package com.gardevel.android.ui.favorites;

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
      return "com.gardevel.android.ui.favorites.HomesFavoritesViewModel";
    }
  }
}
