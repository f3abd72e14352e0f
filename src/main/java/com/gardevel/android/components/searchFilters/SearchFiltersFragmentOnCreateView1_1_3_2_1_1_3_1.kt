package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to updateExchangeType; the selected SearchFilterDataAll is forwarded unchanged
 * to the view model.
 */
internal class SearchFiltersFragmentOnCreateView1_1_3_2_1_1_3_1(p0: Any?) :
  FunctionReferenceImpl(1, p0, SearchFiltersViewModel::class.java, "updateExchangeType",
      "updateExchangeType(Lcom/gardevel/android/components/searchFilters/SearchFilterDataAll;)V", 0),
  (SearchFilterDataAll) -> Any? {
  public override fun invoke(p0: SearchFilterDataAll) = (receiver as
      SearchFiltersViewModel).updateExchangeType(p0)
}
