/*
 * Turns an error search state into an empty success state for the fragment, keeping its request
 * and dropping preloads.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.model.SearchState

import kotlin.jvm.functions.Function0

internal class ErrorToEmptyLambda(
  private val fragment: SearchFragment,
  private val homesState: SearchState
) : Function0<Unit> {

  override operator fun invoke() {
    // homesState must be SearchState.Error or the cast throws; preloadRequests is always an empty
    // list here.
    fragment.onSuccessEmptyState(
      SearchState.SuccessEmpty(
        searchRequest = (homesState as SearchState.Error).searchRequest,
        preloadRequests = emptyList()
      )
    )
  }
}
