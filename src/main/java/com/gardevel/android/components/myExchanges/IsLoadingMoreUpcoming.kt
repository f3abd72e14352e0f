/*
 * Exposes, as a no-argument Boolean function, whether the upcoming-exchanges state is currently
 * loading more items.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.runtime.State
import com.gardevel.android.ui.global.state.ResourcePartial
import exchange.Exchanges as ExchangeList
import kotlin.jvm.internal.Lambda

internal class IsLoadingMoreUpcoming(private val upComingExchangesDelegate: State<ResourcePartial<ExchangeList>>) : Lambda<Boolean>(0), Function0<Boolean> {
    /**
     * Reads value on each call and never caches it.
     */
    override fun invoke(): Boolean = upComingExchangesDelegate.value is ResourcePartial.LoadingMore
}
