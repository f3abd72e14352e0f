/*
 * Holds one composable lambda that draws the guests content with fixed values.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the exchange request guests screen.
 */
internal object ComposableSingletonsExchangeRequestGuestsScreenKt {
    /**
     * Passes the numbers 2, 1 and 0 and false by position, with five empty callbacks, so taps
     * never change the shown values.
     */
    internal val guestsContentPreview: @Composable () -> Unit = {
        ExchangeRequestGuestsContent(
            2,
            1,
            0,
            false,
            {},
            {},
            {},
            {},
            {}
        )
    }
}
