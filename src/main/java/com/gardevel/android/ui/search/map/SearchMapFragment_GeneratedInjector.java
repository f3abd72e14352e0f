/*
 * Declares the single method an implementer uses to inject a SearchMapFragment.
 */
package com.gardevel.android.ui.search.map;

public interface SearchMapFragment_GeneratedInjector {
  void injectSearchMapFragment(SearchMapFragment searchMapFragment);
}
