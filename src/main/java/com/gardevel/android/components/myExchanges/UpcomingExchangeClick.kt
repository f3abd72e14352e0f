/*
 * Forwards a clicked exchange to the fragment's onExchangeClick, tagged with the UPCOMING status.
 */
package com.gardevel.android.components.myExchanges

import exchange.Exchange
import exchange.ExchangeStatus
import kotlin.jvm.internal.Lambda

internal class UpcomingExchangeClick(private val fragment: MyExchangesFragment) : Lambda<Unit>(1), Function1<Exchange, Unit> {
    override fun invoke(it: Exchange) {
        fragment.onExchangeClick(it, ExchangeStatus.UPCOMING)
    }
}
