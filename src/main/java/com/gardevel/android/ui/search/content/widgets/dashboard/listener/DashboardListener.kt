/*
 * Declares the callbacks a dashboard raises: see more on a section, taps on an alert or a
 * filling-panel action, and closing or tapping the Lhs banner.
 */
package com.gardevel.android.ui.search.content.widgets.dashboard.listener

import app.alert.model.Alert
import com.gardevel.android.ui.search.content.model.FillingPanelAction
import com.gardevel.android.ui.search.content.widgets.dashboard.DashboardAdapter

interface DashboardListener {
    fun onSeeMore(section: DashboardAdapter.DashboardSection)
    fun onAlertClick(alert: Alert)
    fun onFillingPanelClick(action: FillingPanelAction)
    fun onLhsBannerClose()
    fun onLhsBannerClick()
}
