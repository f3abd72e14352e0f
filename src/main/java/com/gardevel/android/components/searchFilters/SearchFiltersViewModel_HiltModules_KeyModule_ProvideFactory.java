/*
 * Dagger factory for the String from SearchFiltersViewModel_HiltModules.KeyModule.provide(). get()
 * and the static provide() give the same value, and create() always returns one shared instance.
 */
package com.gardevel.android.components.searchFilters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchFiltersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE the first time create() reads it, and only once.
   */
  private static final class InstanceHolder {
    private static final SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
