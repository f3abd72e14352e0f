package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Bridge named-location search results into the shared search-process handler. */
internal class SearchViewModelFetchHomesWithLocationNameCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Named-location processes reach the same handler as other sources, each emission forwarded as
    // is.
    viewModel.handleSearchProcess(value)
  }
}
