package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to SearchFiltersViewModel.updateVerifiedHomes; the receiver must be a
 * SearchFiltersViewModel or invoke throws ClassCastException.
 */
internal class SearchFiltersFragmentOnCreateView1_1_3_2_1_1_20_1(p0: Any?) :
  FunctionReferenceImpl(1, p0, SearchFiltersViewModel::class.java, "updateVerifiedHomes",
      "updateVerifiedHomes(Z)V", 0), (Boolean) -> Any? {
  public override fun invoke(p0: Boolean) = (receiver as
      SearchFiltersViewModel).updateVerifiedHomes(p0)
}
