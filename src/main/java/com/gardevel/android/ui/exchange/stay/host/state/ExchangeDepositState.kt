/*
 * Pairs an exchange, wrapped in Resource, with the deposit action that applies to it; equality and
 * copy() cover both fields.
 */
package com.gardevel.android.ui.exchange.stay.host.state

import com.gardevel.android.ui.exchange.stay.host.enums.DepositAction
import com.gardevel.android.ui.global.state.Resource
import exchange.Exchange

data class ExchangeDepositState(
    val exchange: Resource<Exchange>,
    val depositAction: DepositAction,
)
