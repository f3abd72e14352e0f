/*
 * Wraps updateVerifiedHomes as a (Boolean) -> Any? so the Quality item can wire it to the
 * verified-homes checkbox.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to SearchFiltersViewModel.updateVerifiedHomes; the receiver must be a
 * SearchFiltersViewModel or invoke throws ClassCastException.
 */
internal class SearchFiltersVerifiedHomesUpdate(viewModel: Any?) :
  FunctionReferenceImpl(1, viewModel, SearchFiltersViewModel::class.java, "updateVerifiedHomes",
      "updateVerifiedHomes(Z)V", 0), (Boolean) -> Any? {
  /**
   * The checked value is passed on unchanged, and the call's Unit becomes the returned value.
   */
  public override fun invoke(isChecked: Boolean) = (receiver as
      SearchFiltersViewModel).updateVerifiedHomes(isChecked)
}
