package com.gardevel.android.ui.conversations.listeners

import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import java.util.Date
import exchange.Exchange2

interface InfoExchangeDetailsListener {
    fun onDateClicked(exchange: Exchange2, startDate: Date, endDate: Date)
    fun onGuestsClicked(exchange: Exchange2)
    fun onGPClicked(exchange: Exchange2)
    /**
     * The type may be null when the exchange has no type selected.
     */
    fun onTypeClicked(type: ExchangeType?)
    fun onPackViewClicked()
}
