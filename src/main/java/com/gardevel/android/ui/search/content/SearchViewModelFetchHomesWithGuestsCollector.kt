package com.gardevel.android.ui.search.content

import process.SearchProcess
import kotlinx.coroutines.flow.FlowCollector

/** Route guest-driven search updates through the shared search-process handler. */
internal class SearchViewModelFetchHomesWithGuestsCollector(
  private val viewModel: SearchViewModel,
) : FlowCollector<SearchProcess> {
  override suspend fun emit(value: SearchProcess) {
    // Guest-count changes go through the common handler, one process per emission, without
    // filtering.
    viewModel.handleSearchProcess(value)
  }
}
