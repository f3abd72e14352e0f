package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards each typed query string to getPredictions, which feeds the predictions list shown by
 * RevertSearch.
 */
internal class SearchFiltersFragmentOnCreateView1_1_3_2_1_1_4_1(p0: Any?) :
  FunctionReferenceImpl(1, p0, SearchFiltersViewModel::class.java, "getPredictions",
      "getPredictions(Ljava/lang/String;)V", 0), (String) -> Any? {
  public override fun invoke(p0: String) = (receiver as SearchFiltersViewModel).getPredictions(p0)
}
