/*
 * Sends a LoadMoreHomes event to the fragment's view model through processEvent on every
 * invocation.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.model.SearchHomesEvent

import kotlin.jvm.functions.Function0

internal class LoadMoreHomesLambda(
  private val fragment: SearchFragment
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.viewModel.processEvent(SearchHomesEvent.LoadMoreHomes)
  }
}
