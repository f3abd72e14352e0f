package com.gardevel.android.components.home.view

import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import analytics.AnalyticsManager

internal class HomeCollectionVerificationClick(
    private val analyticsManager: AnalyticsManager,
    private val onHomeVerificationClick: (index: Int) -> Unit
) : (Int) -> Unit {
    /**
     * Logs the blocker tap before navigating, so the event is recorded even if the callback leaves
     * the screen; p1 is the item's position in the list.
     */
    override fun invoke(p1: Int) {
        analyticsManager.track(
            AnalyticsEvent.ScreenEvent(
                "HomeViewScreen", "complete_verification",
                AnalyticsPlacement.BUTTON_BLOCKER
            )
        )
        onHomeVerificationClick(p1)
    }
}
