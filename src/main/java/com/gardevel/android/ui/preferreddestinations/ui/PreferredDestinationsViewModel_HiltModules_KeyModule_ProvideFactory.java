/*
 * Wraps PreferredDestinationsViewModel_HiltModules.KeyModule.provide in a Dagger Factory of
 * String, shared as one instance through create.
 */
package com.gardevel.android.ui.preferreddestinations.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferredDestinationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreferredDestinationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The result passes through checkNotNullFromProvides, which throws on null, so neither get nor
    // provide returns null.
    return Preconditions.checkNotNullFromProvides(PreferredDestinationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreferredDestinationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferredDestinationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
