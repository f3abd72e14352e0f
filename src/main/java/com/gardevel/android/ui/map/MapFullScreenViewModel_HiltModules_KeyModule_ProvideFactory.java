/*
 * Provides Dagger the map full-screen view model's key string from its KeyModule, rejecting null;
 * create hands out one shared instance.
 */
package com.gardevel.android.ui.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFullScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapFullScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapFullScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance exists once create first loads the holder class.
   */
  private static final class InstanceHolder {
    private static final MapFullScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapFullScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
