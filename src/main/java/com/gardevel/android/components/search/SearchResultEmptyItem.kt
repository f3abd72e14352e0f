package com.gardevel.android.components.search

import I.c_2
import androidx.compose.runtime.Composable
import c0.q0_2

internal class SearchResultEmptyItem(
    private val fragment: SearchFragment,
    private val homeView: SearchViewHome,
    private val savedDestinationDelegate: q0_2<SavedDestination>
) : @Composable (c_2) -> Unit {

    @Composable
    override fun invoke(item: c_2) {
        val savedDestination by savedDestinationDelegate
        fragment.SearchResultEmpty(
            savedDestination = savedDestination,
            searchResults = (homeView as SearchViewHome.Empty).results,
            toggleSaved = EmptyResultsSaveToggle(fragment),
            removeFilter = SearchFilterRemover(fragment)
        )
    }
}
