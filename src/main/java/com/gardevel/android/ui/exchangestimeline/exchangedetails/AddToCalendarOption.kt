/*
 * Holds an exchange and the details activity; invoking it hands the exchange to
 * addExchangeToCalendar, same as AddToCalendarButton.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails

import exchange.Exchange

class AddToCalendarOption(
        private val activity: ExchangeTimelineDetailsActivity,
        private val exchange: Exchange) : () -> Unit {
    override fun invoke() {
        activity.addExchangeToCalendar(exchange)
    }
}
