package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to SearchFiltersViewModel.updateResponseRate; a receiver of any other type fails
 * the cast inside invoke.
 */
internal class SearchFiltersFragmentOnCreateView1_1_3_2_1_1_20_2(p0: Any?) :
  FunctionReferenceImpl(1, p0, SearchFiltersViewModel::class.java, "updateResponseRate",
      "updateResponseRate(Z)V", 0), (Boolean) -> Any? {
  public override fun invoke(p0: Boolean) = (receiver as
      SearchFiltersViewModel).updateResponseRate(p0)
}
