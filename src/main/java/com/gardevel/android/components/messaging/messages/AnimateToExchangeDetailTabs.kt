/*
 * Scrolls the pager to page index 1 when arriving from an exchange, then shows the exchange detail
 * tabs.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

import com.gardevel.android.components.common.tweenAnimation

internal suspend fun animateToExchangeDetailTabs(
    pagerState: PagerState,
    fragment: MessagesFragment,
    isComingFromExchange: State<Boolean>
) {
    if (isComingFromExchange.value) {
        pagerState.animateScrollToPage(page = 1, animationSpec = tweenAnimation())
    }
    // Runs in both cases, after any scroll animation completes.
    fragment.viewModel.showExchangeDetailTabs(isMyExchangeRequest = false)
}
