package com.gardevel.android.ui.search.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Fetch the dashboard sections, then cancel the listening scope. */
internal class SearchViewModelListenToConnectivityStatus(
  private val viewModel: SearchViewModel,
  private val userId: Int,
  private val scope: CoroutineScope,
) {
  suspend operator fun invoke(obj: Unit) {
    viewModel.fetchDashboardSections(userId)
    // Cancelling after the fetch makes this run once; later connectivity events in that scope stop
    // being collected.
    scope.coroutineContext.cancel()
  }
}
