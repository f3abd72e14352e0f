/*
 * Renders the guest-info block of a lazy list item. It passes the current homes state and a
 * remembered click callback to ExchangeDetailsContentGuestInfo.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

internal class ExchangeDetailsHomesItem(
    private val onHomeClicked: (Int?, Boolean) -> Unit,
    private val exchangeDetailsHomesState: State<ExchangeDetailsHomesState>,
) {
    @Composable
    operator fun invoke(lazyListScope: LazyItemScope) {

        val state = exchangeDetailsHomesState.value
        // Keyed on onHomeClicked, so the wrapper is rebuilt only when a different handler instance
        // arrives.
        val homeClickCallback = remember(onHomeClicked) {
            HomeClickCallback(onHomeClicked)
        }

        ExchangeDetailsContentGuestInfo(
            state,
            homeClickCallback,
        )
    }

}
