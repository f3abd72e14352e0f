package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Forward more-results search processes to the shared search-process handler. */
internal class SearchViewModelSearchMoreResultsFirstCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Forwards each further-results process directly to the shared handler, without filtering.
    viewModel.handleSearchProcess(value)
  }
}
