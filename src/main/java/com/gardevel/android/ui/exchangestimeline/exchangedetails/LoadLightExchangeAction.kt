package com.gardevel.android.ui.exchangestimeline.exchangedetails

/**
 * Initializes the activity from its exchangeLight. When that value is null, the call does nothing.
 */
class LoadLightExchangeAction(private val activity: ExchangeTimelineDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.exchangeLight?.let { activity.initExchange(it) }
    }
}
