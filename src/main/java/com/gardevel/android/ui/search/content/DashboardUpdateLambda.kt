/*
 * Pushes a new dashboard state into the fragment's dashboard adapter and tells the parent view
 * model when items first appear.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.model.DashboardState

import kotlin.jvm.functions.Function0

internal class DashboardUpdateLambda(
  private val fragment: SearchFragment,
  private val state: DashboardState
) : Function0<Unit> {

  override fun invoke() {
    // Read before the update, so dashboardReady fires only when the adapter held no items before
    // this call, e.g. on the first state delivered.
    val searchMenuWasEmpty = fragment.dashboardAdapter.itemCount == 0

    fragment.dashboardAdapter.updateDashboardItems(state)

    if (searchMenuWasEmpty) {
      fragment.parentViewModel.dashboardReady()
    }
  }
}
