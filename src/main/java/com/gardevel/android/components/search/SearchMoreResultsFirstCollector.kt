/*
 * Passes every search state collected from a flow, unchanged, to the view model's search handler.
 */
package com.gardevel.android.components.search

import search2.SearchState

class SearchMoreResultsFirstCollector<T>(private val viewModel: SearchViewModel) : kotlinx.coroutines.flow.FlowCollector<T> where T : SearchState {
    override suspend fun emit(value: T) {
        viewModel.handleSearchProcess(value)
    }
}
