/*
 * Passes a dashboard section, a type from DashboardAdapter, to the fragment's onSeeMore each time
 * it is invoked.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.widgets.dashboard.DashboardAdapter

import kotlin.jvm.functions.Function1

internal class SeeMoreAction(
  private val fragment: SearchFragment
) : Function1<DashboardAdapter.DashboardSection, Unit> {

  override fun invoke(dashboardSection: DashboardAdapter.DashboardSection) {
    fragment.onSeeMore(dashboardSection)
  }
}
