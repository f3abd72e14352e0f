/*
 * Pairs a binding of SearchViewModel as a ViewModel (BindsModule) with a string key, the fully
 * qualified class name (KeyModule); private constructors prevent instantiation.
 */
package com.gardevel.android.ui.search.content;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.gardevel.android.ui.search.content.SearchViewModel";
    }
  }
}
