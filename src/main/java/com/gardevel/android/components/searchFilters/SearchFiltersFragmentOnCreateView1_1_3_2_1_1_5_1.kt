package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to updateGuestPointRange; the slider's closed float range is passed through
 * without clamping here.
 */
internal class SearchFiltersFragmentOnCreateView1_1_3_2_1_1_5_1(p0: Any?) :
  FunctionReferenceImpl(1, p0, SearchFiltersViewModel::class.java, "updateGuestPointRange",
      "updateGuestPointRange(Lkotlin/ranges/ClosedFloatingPointRange;)V", 0),
  (ClosedFloatingPointRange<Float>) -> Any? {
  public override fun invoke(p0: ClosedFloatingPointRange<Float>) = (receiver as
      SearchFiltersViewModel).updateGuestPointRange(p0)
}
