/*
 * Logs a screen-view analytics event for the pager page shown now: page 0 is tracked as the
 * conversation screen, page 1 as exchange details.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.pager.PagerState
import analytics.AnalyticsEvent

class ScreenViewLambda(
    private val pagerState: PagerState,
    private val fragment: MessagesFragment
) {
    operator fun invoke() {
        // Any other page index matches no branch, so nothing is tracked for it.
        when (pagerState.currentPage) {
            0 -> fragment.analyticsManager.track(
                AnalyticsEvent.ScreenViewEvent(
                    "ConversationScreen"
                )
            )
            1 -> fragment.analyticsManager.track(
                AnalyticsEvent.ScreenViewEvent(
                    "ExchangeDetailsScreen"
                )
            )
        }
    }
}
