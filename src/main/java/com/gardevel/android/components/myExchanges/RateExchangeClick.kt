/*
 * Passes a rated exchange first to the view model's updateExchange, then to the fragment's
 * onRateClick.
 */
package com.gardevel.android.components.myExchanges

import exchange.Exchange
import kotlin.jvm.internal.Lambda

internal class RateExchangeClick(private val fragment: MyExchangesFragment) : Lambda<Unit>(1), Function1<Exchange, Unit> {
    override fun invoke(it: Exchange) {
        fragment.viewModel.updateExchange(it)
        fragment.onRateClick(it)
    }
}
