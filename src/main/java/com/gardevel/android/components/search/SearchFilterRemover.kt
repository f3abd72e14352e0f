/*
 * Callback that asks the fragment's view model to drop the given filter from the current search.
 */
package com.gardevel.android.components.search

import com.gardevel.android.components.searchFilters.SearchFilter

internal class SearchFilterRemover(private val fragment: SearchFragment) : Function1<SearchFilter, Unit> {
    override fun invoke(filter: SearchFilter) {
        fragment.viewModel.removeFilter(filter)
    }
}
