/*
 * Adapts getPredictions into a (String) -> Any? function bound to the given view model, for the
 * query callback of the location search.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards each typed query string to getPredictions, which feeds the predictions list shown by
 * RevertSearch.
 */
internal class SearchFiltersPredictionsLoad(viewModel: Any?) :
  FunctionReferenceImpl(1, viewModel, SearchFiltersViewModel::class.java, "getPredictions",
      "getPredictions(Ljava/lang/String;)V", 0), (String) -> Any? {
  /**
   * getPredictions returns nothing, so each call yields Unit as its Any? result.
   */
  public override fun invoke(constraint: String) = (receiver as SearchFiltersViewModel).getPredictions(constraint)
}
