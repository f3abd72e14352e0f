/*
 * Details state carrying a non-null exchange, distinguished from content only by type.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails.data

import exchange.Exchange

data class ExchangeTimelineDetailsIncomplete(
    val exchange: Exchange
) : ExchangeTimelineDetailsState()
