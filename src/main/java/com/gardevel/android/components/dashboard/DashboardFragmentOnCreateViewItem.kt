/*
 * Shows the filling panel as a lazy list item. It reads the current action from the dashboard
 * state, so the panel recomposes when that state changes, and it passes any triggered action to
 * DashboardFragmentOnCreateViewItemLambda for this fragment.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class DashboardFragmentOnCreateViewItem(
    private val dashboardState: State<DashboardState>,
    private val fragment: DashboardFragment,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        FillingPanel(
            action = dashboardState.value.fillingPanelAction,
            onAction = { DashboardFragmentOnCreateViewItemLambda(fragment).invoke(it) },
        )
    }
}
