/*
 * Forwards a filter to the fragment's view model for removal, looking up the view model only when
 * invoked.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.request.filters.data.SearchFilter

import kotlin.jvm.functions.Function1

internal class RemoveFilterAction(private val fragment: SearchFragment) : Function1<SearchFilter, Unit> {

  override fun invoke(filter: SearchFilter) {
    fragment.viewModel.removeFilter(filter)
  }
}
