/*
 * Holds one composable lambda that draws the type-of-exchange content with fixed inputs.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.runtime.Composable
import app.conversation.ExchangeType

/**
 * Shared composable lambdas for the exchange request type-of-exchange screen.
 */
internal object ComposableSingletonsExchangeRequestTypeOfExchangeScreenKt {
    /**
     * Passes ExchangeType.RECIPROCAL, two false flags and the name "John" by position, then three
     * empty callbacks, so choosing an option has no effect.
     */
    internal val typeOfExchangeContentPreview: @Composable () -> Unit = {
        ExchangeRequestTypeOfExchangeContent(
            ExchangeType.RECIPROCAL,
            false,
            false,
            "John",
            {},
            {},
            {}
        )
    }
}
