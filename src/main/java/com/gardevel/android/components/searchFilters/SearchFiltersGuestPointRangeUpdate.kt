/*
 * Lets GuestPointSliderRange call updateGuestPointRange, on the view model bound here, as a
 * one-argument function.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to updateGuestPointRange; the slider's closed float range is passed through
 * without clamping here.
 */
internal class SearchFiltersGuestPointRangeUpdate(viewModel: Any?) :
  FunctionReferenceImpl(1, viewModel, SearchFiltersViewModel::class.java, "updateGuestPointRange",
      "updateGuestPointRange(Lkotlin/ranges/ClosedFloatingPointRange;)V", 0),
  (ClosedFloatingPointRange<Float>) -> Any? {
  /**
   * The receiver is cast on every call. Constructing this with anything but a
   * SearchFiltersViewModel therefore fails only when the slider first reports a range.
   */
  public override fun invoke(guestPointRange: ClosedFloatingPointRange<Float>) = (receiver as
      SearchFiltersViewModel).updateGuestPointRange(guestPointRange)
}
