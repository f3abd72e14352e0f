/*
 * Lazy-list item that shows the results header with the total result count, the saved-destination
 * state and a toggle that saves or removes the search.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue

internal class SearchResultsHeaderItem(
    private val totalMainSearchDelegate: MutableIntState,
    private val savedDestinationDelegate: MutableState<SavedDestination>,
    private val fragment: SearchFragment
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // Both values are read from state inside the composable, so the header recomposes when
        // either of them changes.
        val totalMainSearch by totalMainSearchDelegate
        val savedDestination by savedDestinationDelegate
        fragment.SearchResultsHeader(
            totalMainSearch,
            savedDestination,
            SearchResultsHeaderToggle(fragment)
        )
    }
}
