package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Forward request-driven search processes to the shared search-process handler. */
internal class SearchViewModelFetchHomeWithRequestCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Each emitted process is handed straight to the handler, in emission order, with no filtering
    // or transformation.
    viewModel.handleSearchProcess(value)
  }
}
