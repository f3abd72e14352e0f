/*
 * Provides, through Dagger's Factory interface, the string that
 * HomesFavoritesViewModel_HiltModules.KeyModule.provide returns, failing if it is null; create
 * gives back one shared instance, created lazily when the nested holder class is first loaded.
 */
package com.gardevel.android.components.myProfile.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomesFavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomesFavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomesFavoritesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomesFavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomesFavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
