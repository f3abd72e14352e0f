/*
 * Pairs a binding of SearchMapViewModel as a ViewModel (BindsModule) with a string key, the fully
 * qualified class name (KeyModule); private constructors prevent instantiation.
 */
package com.gardevel.android.ui.search.map;

import androidx.lifecycle.ViewModel;

public final class SearchMapViewModel_HiltModules {
  private SearchMapViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SearchMapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.gardevel.android.ui.search.map.SearchMapViewModel";
    }
  }
}
