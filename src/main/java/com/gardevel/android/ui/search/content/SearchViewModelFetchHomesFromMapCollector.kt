package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Bridge map searches into the shared search-process handler. */
internal class SearchViewModelFetchHomesFromMapCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Map-driven processes share the common handler, so map results follow the same handling path.
    viewModel.handleSearchProcess(value)
  }
}
