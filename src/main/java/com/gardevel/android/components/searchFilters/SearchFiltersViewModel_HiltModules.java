/*
 * Pairs a string key from KeyModule with BindsModule, which exposes SearchFiltersViewModel as a
 * plain ViewModel.
 */
package com.gardevel.android.components.searchFilters;

import androidx.lifecycle.ViewModel;

public final class SearchFiltersViewModel_HiltModules {
  private SearchFiltersViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal equals the view model's fully qualified class name.
      return "com.gardevel.android.components.searchFilters.SearchFiltersViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchFiltersViewModel vm);
  }
}
