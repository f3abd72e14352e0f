/*
 * Passes each emitted SearchState, in order, to the view model's handleSearchProcess before emit
 * returns.
 */
package com.gardevel.android.components.search

import kotlinx.coroutines.flow.FlowCollector
import search2.SearchState

class FetchHomesFromMapCollector<T>(private val viewModel: SearchViewModel): FlowCollector<SearchState> { override suspend fun emit(value: SearchState) {
    viewModel.handleSearchProcess(value)
} }
