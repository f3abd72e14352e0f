/*
 * Pairs a binding of SearchAddressViewModel as a ViewModel (BindsModule) with a string key, its
 * fully qualified class name (KeyModule); private constructors prevent instantiation.
 */
package com.gardevel.android.ui.search.request.address;

import androidx.lifecycle.ViewModel;

public final class SearchAddressViewModel_HiltModules {
  private SearchAddressViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SearchAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.gardevel.android.ui.search.request.address.SearchAddressViewModel";
    }
  }
}
