/*
 * Declares the single method an implementer uses to inject a SearchFragment.
 */
package com.gardevel.android.ui.search.content;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
