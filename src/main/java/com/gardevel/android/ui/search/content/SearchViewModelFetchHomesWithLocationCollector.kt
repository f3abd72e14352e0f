package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Bridge location-search results into the shared search-process handler. */
internal class SearchViewModelFetchHomesWithLocationCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Location-driven processes are forwarded unchanged to the handler shared with other sources.
    viewModel.handleSearchProcess(value)
  }
}
