/*
 * Hands a success search state to the fragment's onSuccessState when invoked.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.model.SearchState

import kotlin.jvm.functions.Function0

internal class ShowSuccessLambda(
  private val fragment: SearchFragment,
  private val homesState: SearchState
) : Function0<Unit> {

  override operator fun invoke() {
    // The cast throws ClassCastException unless homesState is SearchState.Success.
    fragment.onSuccessState(homesState as SearchState.Success)
  }
}
