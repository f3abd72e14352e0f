package com.gardevel.android.ui.exchangestimeline.exchangedetails

import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsContent
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsState

/**
 * Shows a loaded exchange. It takes the exchange out of the given state, then calls the activity's
 * initView and after that initExchange.
 */
class ShowExchangeDetailsAction(
        private val activity: ExchangeTimelineDetailsActivity,
        private val state: ExchangeTimelineDetailsState) : () -> Unit {
    override fun invoke() {
        // The state must be an ExchangeTimelineDetailsContent. Any other state makes this cast
        // throw ClassCastException before either activity call runs.
        activity.initView((state as ExchangeTimelineDetailsContent).exchange)
        activity.initExchange((state as ExchangeTimelineDetailsContent).exchange)
    }
}
