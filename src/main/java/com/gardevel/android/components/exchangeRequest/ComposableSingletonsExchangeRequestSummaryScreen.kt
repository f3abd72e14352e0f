/*
 * Holds one composable lambda that draws the summary content from fixed sample text.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the exchange request summary screen.
 */
internal object ComposableSingletonsExchangeRequestSummaryScreenKt {
    /**
     * The date range and the guest count are passed as ready-made strings rather than dates or
     * numbers, followed by false and two empty callbacks.
     */
    internal val summaryContentPreview: @Composable () -> Unit = {
        ExchangeRequestSummaryContent(
            "John",
            "2022-12-12 to 2022-12-15",
            "2",
            "Reciprocal",
            "Hello John, I would like to exchange with you",
            false,
            {},
            {}
        )
    }
}
