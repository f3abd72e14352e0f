/*
 * Details state case that carries a non-null exchange as its payload.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails.data

import exchange.Exchange

data class ExchangeTimelineDetailsContent(
    val exchange: Exchange
) : ExchangeTimelineDetailsState()
