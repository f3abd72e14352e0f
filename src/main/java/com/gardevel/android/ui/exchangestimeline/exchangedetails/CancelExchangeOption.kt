/*
 * Holds an exchange and the details activity; invoking it forwards that exchange to
 * cancelExchange.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails

import exchange.Exchange

class CancelExchangeOption(
        private val activity: ExchangeTimelineDetailsActivity,
        private val exchange: Exchange) : () -> Unit {
    override fun invoke() {
        activity.cancelExchange(exchange)
    }
}
