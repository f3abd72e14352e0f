/*
 * Lets a composable call updateExchangeType, on the view model bound at construction, as a plain
 * one-argument function.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to updateExchangeType; the selected SearchFilterDataAll is forwarded unchanged
 * to the view model.
 */
internal class SearchFiltersExchangeTypeUpdate(viewModel: Any?) :
  FunctionReferenceImpl(1, viewModel, SearchFiltersViewModel::class.java, "updateExchangeType",
      "updateExchangeType(Lcom/gardevel/android/components/searchFilters/SearchFilterDataAll;)V", 0),
  (SearchFilterDataAll) -> Any? {
  /**
   * The receiver is cast on every call, so the object given to the constructor must be a
   * SearchFiltersViewModel or invoke throws.
   */
  public override fun invoke(exchangeType: SearchFilterDataAll) = (receiver as
      SearchFiltersViewModel).updateExchangeType(exchangeType)
}
