package com.gardevel.android.components.search

import I.c_2
import androidx.compose.runtime.Composable

internal class EmptyResultsItem(private val fragment: SearchFragment) : @Composable (c_2) -> Unit {

    @Composable
    override fun invoke(item: c_2) {
        // With no results and no-op handlers, both the save switch and filter removal do nothing
        // here.
        fragment.SearchResultEmpty(
            searchResults = emptyList(),
            toggleSaved = NoOpBooleanHandler,
            removeFilter = NoOpFilterHandler
        )
    }
}
