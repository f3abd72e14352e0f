/*
 * Connects SearchViewModel to the ViewModel type and gives a key string equal to its fully
 * qualified class name, which stays correct only while the class keeps that name and package.
 */
package com.gardevel.android.components.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.search.SearchViewModel";
    }
  }
}
