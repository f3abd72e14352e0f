/*
 * Turns the view model's updateResponseRate(Boolean) into a function object that the Quality item
 * hands to its response-rate checkbox.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to SearchFiltersViewModel.updateResponseRate; a receiver of any other type fails
 * the cast inside invoke.
 */
internal class SearchFiltersResponseRateUpdate(viewModel: Any?) :
  FunctionReferenceImpl(1, viewModel, SearchFiltersViewModel::class.java, "updateResponseRate",
      "updateResponseRate(Z)V", 0), (Boolean) -> Any? {
  /**
   * Each toggle passes the new checked value to the view model unchanged.
   */
  public override fun invoke(isChecked: Boolean) = (receiver as
      SearchFiltersViewModel).updateResponseRate(isChecked)
}
