/*
 * Immutable snapshot pairing a possibly null exchange with a deposit action and a loading flag.
 */
package com.gardevel.android.components.messaging.exchanges

import exchange.ExchangeResponse

data class ExchangeDetailsDepositState(
    val exchange: ExchangeResponse?,
    val action: DepositGuestPointAction,
    val isLoading: Boolean
)
