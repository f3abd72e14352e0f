/*
 * Dagger factory for the String key from HomeCreationViewModel_HiltModules.KeyModule; every
 * request calls provide() again, and all callers share one factory.
 */
package com.gardevel.android.components.homeCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeCreationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance lazily and thread-safely on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final HomeCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
