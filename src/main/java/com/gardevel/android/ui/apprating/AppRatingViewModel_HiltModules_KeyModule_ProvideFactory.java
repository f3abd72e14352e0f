/*
 * Gives Dagger the String produced by AppRatingViewModel_HiltModules.KeyModule.provide(). Every
 * get() or provide() call asks that method again and fails through checkNotNullFromProvides if it
 * returns null. create() hands out the one instance held by InstanceHolder.
 */
package com.gardevel.android.ui.apprating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppRatingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
