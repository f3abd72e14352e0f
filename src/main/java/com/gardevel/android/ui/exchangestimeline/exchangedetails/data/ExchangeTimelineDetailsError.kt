/*
 * Failure case holding the exception, plus the exchange when known (defaults null).
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails.data

import exchange.Exchange

data class ExchangeTimelineDetailsError(
    val exchange: Exchange? = null,
    val exception: Exception
) : ExchangeTimelineDetailsState()
