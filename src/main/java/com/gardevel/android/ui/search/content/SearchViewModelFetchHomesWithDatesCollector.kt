package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Bridge date-driven search updates into the shared search-process handler. */
internal class SearchViewModelFetchHomesWithDatesCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Date-driven processes are passed on unchanged to the same handler as every other source.
    viewModel.handleSearchProcess(value)
  }
}
