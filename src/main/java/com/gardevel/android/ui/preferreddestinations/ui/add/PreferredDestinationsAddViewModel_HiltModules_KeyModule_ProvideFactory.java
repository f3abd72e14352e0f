/*
 * Supplies the String from PreferredDestinationsAddViewModel_HiltModules.KeyModule.provide through
 * Dagger's Factory interface; get calls the static provide, and create returns one shared
 * instance.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferredDestinationsAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreferredDestinationsAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreferredDestinationsAddViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create first touches it, this holder builds the single factory lazily under
   * the JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final PreferredDestinationsAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferredDestinationsAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
