/*
 * Sets each current search result's isFavorite to whether its homeId is in the given list; null
 * results stay null.
 */
package com.gardevel.android.components.search

class NewFavoritesCollector(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(it: List<Int>) {
        val state = viewModel.searchResultsState.value
        viewModel._searchResultsState.value = state.copy(
            result = state.result?.map { home ->
                home.copy(isFavorite = it.contains(home.homeId))
            }
        )
    }
}
