package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Forward last-search processes into the shared search-process handler. */
internal class SearchViewModelFetchHomesFromLastSearchCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Last-search processes reach the same handler as other sources, one at a time, unchanged.
    viewModel.handleSearchProcess(value)
  }
}
