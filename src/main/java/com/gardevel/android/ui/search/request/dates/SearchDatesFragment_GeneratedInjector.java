/*
 * Declares the single method an implementer uses to inject a SearchDatesFragment.
 */
package com.gardevel.android.ui.search.request.dates;

public interface SearchDatesFragment_GeneratedInjector {
  void injectSearchDatesFragment(SearchDatesFragment searchDatesFragment);
}
