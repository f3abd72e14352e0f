/*
 * Lazy-list item that shows the fragment's empty-results view with no filters, and with handlers
 * that ignore every alert or filter action.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class EmptyResultsItem(private val fragment: SearchFragment) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        fragment.SearchResultEmpty(
            searchFilters = emptyList(),
            onCreateOrRemoveAlertClick = NoOpBooleanHandler,
            onRemoveFilter = NoOpFilterHandler
        )
    }
}
