/*
 * Callbacks for exchange taps, review writing, and COVID and SOS actions.
 */
package com.gardevel.android.ui.exchangestimeline.widgets.listener

import exchange.Exchange

interface ExchangeClickListener {

    fun onExchangeClick(exchange: Exchange)
    fun onWriteReviewClick(exchange: Exchange)
    fun onCovidInfoClick()
    fun onSosClick()
}
