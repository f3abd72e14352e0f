/*
 * Turns a home-click callback into a no-argument click handler that reports the exchange's home id
 * together with the stored isHost flag.
 */
package com.gardevel.android.components.messaging.exchanges

import exchange.ExchangeResponse

private class ExchangeDetailsContentHomeClick(
    private val onHomeClicked: (Int?, Boolean) -> Unit,
    private val exchangeResponse: ExchangeResponse,
    private val isHost: Boolean
) : () -> Unit {
    override fun invoke() {
        // The home id is null when the exchange has no home, and the callback receives that null.
        onHomeClicked(exchangeResponse.home?.homeId, isHost)
    }
}
