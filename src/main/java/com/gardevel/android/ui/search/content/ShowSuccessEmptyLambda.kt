/*
 * Shows the empty success state held in homesState on the fragment.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.model.SearchState

import kotlin.jvm.functions.Function0

internal class ShowSuccessEmptyLambda(
  private val fragment: SearchFragment,
  private val homesState: SearchState
) : Function0<Unit> {

  override operator fun invoke() {
    // homesState must be SearchState.SuccessEmpty; any other state makes the cast throw.
    fragment.onSuccessEmptyState(homesState as SearchState.SuccessEmpty)
  }
}
