/*
 * Exposes, as a no-argument Boolean function, whether the past-exchanges state is currently
 * loading more items.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.runtime.State
import com.gardevel.android.ui.global.state.ResourcePartial
import exchange.Exchanges as ExchangeList
import kotlin.jvm.internal.Lambda

internal class IsLoadingMorePast(private val pastExchangesDelegate: State<ResourcePartial<ExchangeList>>) : Lambda<Boolean>(0), Function0<Boolean> {
    /**
     * Reads value on each call and never caches it.
     */
    override fun invoke(): Boolean = pastExchangesDelegate.value is ResourcePartial.LoadingMore
}
