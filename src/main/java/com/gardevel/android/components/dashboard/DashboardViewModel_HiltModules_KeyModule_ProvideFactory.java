/*
 * Provides the String key returned by DashboardViewModel_HiltModules.KeyModule.provide through one
 * shared Dagger factory. Both get and the static provide return that key and fail through
 * checkNotNullFromProvides if it is null.
 */
package com.gardevel.android.components.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access from create, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
