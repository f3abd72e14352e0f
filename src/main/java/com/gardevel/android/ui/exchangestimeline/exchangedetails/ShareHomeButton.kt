package com.gardevel.android.ui.exchangestimeline.exchangedetails

import exchange.Exchange

/**
 * Click handler that shares the bound exchange's home through the activity.
 */
class ShareHomeButton(
        private val activity: ExchangeTimelineDetailsActivity,
        private val exchange: Exchange) : () -> Unit {
    override fun invoke() {
        activity.shareHome(exchange)
    }
}
