/*
 * Wraps SearchFiltersViewModel.updatePropertyType as a one-argument function object bound to the
 * given view model, so a property-type picker can call it like a lambda.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to updatePropertyType, forwarding the chosen SearchFilterDataAll.
 */
internal class SearchFiltersPropertyTypeUpdate(viewModel: Any?) :
  FunctionReferenceImpl(1, viewModel, SearchFiltersViewModel::class.java, "updatePropertyType",
      "updatePropertyType(Lcom/gardevel/android/components/searchFilters/SearchFilterDataAll;)V", 0),
  (SearchFilterDataAll) -> Any? {
  /**
   * The receiver is cast on every call, so a receiver of another type throws ClassCastException
   * here.
   */
  public override fun invoke(propertyType: SearchFilterDataAll) = (receiver as
      SearchFiltersViewModel).updatePropertyType(propertyType)
}
