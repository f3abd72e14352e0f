package com.gardevel.android.ui.exchangestimeline.exchangedetails

import exchange.Exchange

/**
 * Click handler that asks the activity for directions to the bound exchange.
 */
class GetDirectionsOption(
        private val activity: ExchangeTimelineDetailsActivity,
        private val exchange: Exchange) : () -> Unit {
    override fun invoke() {
        activity.getDirections(exchange)
    }
}
