package com.gardevel.android.components.exchangeRequest

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the exchange request success screen.
 */
internal object ComposableSingletonsExchangeRequestSuccessScreenKt {
    /**
     * Renders the success content with a fixed sample name and no callbacks.
     */
    internal val successContentPreview: @Composable () -> Unit = {
        ExchangeRequestSuccessContent("John Doe")
    }
}
