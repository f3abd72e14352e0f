package com.gardevel.android.components.home.view

import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import analytics.AnalyticsManager

internal class HomeCollectionVerificationClick(
    private val analyticsManager: AnalyticsManager,
    private val onHomeVerificationClick: (homeId: Int) -> Unit
) : (Int) -> Unit {
    /**
     * Logs the blocker tap before navigating, so the event is recorded even if the callback leaves
     * the screen; homeId is the id of the tapped home.
     */
    override fun invoke(homeId: Int) {
        analyticsManager.track(
            AnalyticsEvent.ScreenEvent(
                "HomeViewScreen", "complete_verification",
                AnalyticsPlacement.BUTTON_BLOCKER
            )
        )
        onHomeVerificationClick(homeId)
    }
}
