package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Forward more-results search processes to the shared search-process handler. */
internal class SearchViewModelSearchMoreResultsSecondCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Same forwarding as the other more-results collector: every emission reaches the handler
    // unchanged.
    viewModel.handleSearchProcess(value)
  }
}
