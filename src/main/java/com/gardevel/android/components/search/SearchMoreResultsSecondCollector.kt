/*
 * Forwards each collected SearchState to handleSearchProcess on its view model, with no filtering
 * or mapping.
 */
package com.gardevel.android.components.search

import search2.SearchState

class SearchMoreResultsSecondCollector<T>(private val viewModel: SearchViewModel) : kotlinx.coroutines.flow.FlowCollector<T> where T : SearchState {
    override suspend fun emit(value: T) {
        viewModel.handleSearchProcess(value)
    }
}
