/*
 * Lazy-list key function that identifies each exchange response by its exchangeId, boxed as Any.
 */
package com.gardevel.android.components.messaging.exchanges

import exchange.ExchangeResponse

private object ExchangeDetailsScreenExchangeIdKey : (ExchangeResponse) -> Any {
    override fun invoke(it: ExchangeResponse) =
        it.exchangeId
}
