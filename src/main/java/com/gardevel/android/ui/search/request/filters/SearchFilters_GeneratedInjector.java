/*
 * Declares the single method an implementer uses to inject a SearchFilters instance.
 */
package com.gardevel.android.ui.search.request.filters;

public interface SearchFilters_GeneratedInjector {
  void injectSearchFilters(SearchFilters searchFilters);
}
