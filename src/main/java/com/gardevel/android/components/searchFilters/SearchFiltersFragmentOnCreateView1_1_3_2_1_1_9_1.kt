package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to updateSelectedPlaceType, forwarding the chosen SearchFilterDataAll.
 */
internal class SearchFiltersFragmentOnCreateView1_1_3_2_1_1_9_1(p0: Any?) :
  FunctionReferenceImpl(1, p0, SearchFiltersViewModel::class.java, "updateSelectedPlaceType",
      "updateSelectedPlaceType(Lcom/gardevel/android/components/searchFilters/SearchFilterDataAll;)V", 0),
  (SearchFilterDataAll) -> Any? {
  public override fun invoke(p0: SearchFilterDataAll) = (receiver as
      SearchFiltersViewModel).updateSelectedPlaceType(p0)
}
