/*
 * Lazy-list item that shows the empty-results view for an Empty view. It supplies that view's
 * filters, the saved-destination state, a save toggle and a filter remover.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue

internal class SearchResultEmptyItem(
    private val fragment: SearchFragment,
    private val homeView: SearchViewHome,
    private val savedDestinationDelegate: MutableState<SavedDestination>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // Reading the state inside the composable makes this item recompose when the saved
        // destination changes.
        val savedDestination by savedDestinationDelegate
        // The cast on homeView throws unless it is Empty.
        fragment.SearchResultEmpty(
            savedSearch = savedDestination,
            searchFilters = (homeView as SearchViewHome.Empty).filters,
            onCreateOrRemoveAlertClick = EmptyResultsSaveToggle(fragment),
            onRemoveFilter = SearchFilterRemover(fragment)
        )
    }
}
