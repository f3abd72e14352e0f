/*
 * Callbacks a details view uses to report taps on an exchange's dates, guests, GP and type, and on
 * the pack view; the type may be null.
 */
package com.gardevel.android.ui.conversations.listeners

import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import java.util.Date
import exchange.ExchangeResponse

interface InfoExchangeDetailsListener {
    fun onDateClicked(exchange: ExchangeResponse, startDate: Date, endDate: Date)
    fun onGuestsClicked(exchange: ExchangeResponse)
    fun onGPClicked(exchange: ExchangeResponse)
    fun onTypeClicked(type: ExchangeType?)
    fun onPackViewClicked()
}
