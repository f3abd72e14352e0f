/*
 * Each call records one screen-view analytics event named ConversationReportScreen through the
 * fragment's analytics manager.
 */
package com.gardevel.android.components.messaging.messages

import analytics.AnalyticsEvent

class ReportScreenViewTracker(
    private val fragment: MessagesFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.analyticsManager.track(AnalyticsEvent.ScreenViewEvent("ConversationReportScreen"))
    }
}
