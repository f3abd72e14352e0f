package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Bridge alert-triggered searches into the shared search-process handler. */
internal class SearchViewModelFetchHomesFromAlertCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Alert-triggered processes go to the same handler as every other search source, unfiltered.
    viewModel.handleSearchProcess(value)
  }
}
