/*
 * Pairs a binding of SearchFiltersViewModel as a ViewModel (BindsModule) with a string key, its
 * fully qualified class name (KeyModule); private constructors prevent instantiation.
 */
package com.gardevel.android.ui.search.request.filters;

import androidx.lifecycle.ViewModel;

public final class SearchFiltersViewModel_HiltModules {
  private SearchFiltersViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SearchFiltersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.gardevel.android.ui.search.request.filters.SearchFiltersViewModel";
    }
  }
}
