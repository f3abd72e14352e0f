/*
 * Holds an exchange and the details activity; each call forwards them to contactInterlocutor.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails

import exchange.Exchange

class ContactInterlocutorOption(
        private val activity: ExchangeTimelineDetailsActivity,
        private val exchange: Exchange) : () -> Unit {
    override fun invoke() {
        // Passes the same two fixed strings as ContactInterlocutorButton.
        activity.contactInterlocutor(exchange, "my_exchanges_guest_more_call", "my_exchanges_guest_host_call")
    }
}
