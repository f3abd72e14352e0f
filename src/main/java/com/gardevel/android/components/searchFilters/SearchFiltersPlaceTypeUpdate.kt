/*
 * Wraps SearchFiltersViewModel.updateSelectedPlaceType as a one-argument function object bound to
 * the view model passed in, so a place-type picker can call it like a lambda.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to updateSelectedPlaceType, forwarding the chosen SearchFilterDataAll.
 */
internal class SearchFiltersPlaceTypeUpdate(viewModel: Any?) :
  FunctionReferenceImpl(1, viewModel, SearchFiltersViewModel::class.java, "updateSelectedPlaceType",
      "updateSelectedPlaceType(Lcom/gardevel/android/components/searchFilters/SearchFilterDataAll;)V", 0),
  (SearchFilterDataAll) -> Any? {
  /**
   * The receiver is cast on every call, so a receiver of another type throws ClassCastException
   * here.
   */
  public override fun invoke(placeType: SearchFilterDataAll) = (receiver as
      SearchFiltersViewModel).updateSelectedPlaceType(placeType)
}
