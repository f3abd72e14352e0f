/*
 * Pairs an exchange, wrapped in Resource, with the guest points action that applies to it;
 * equality and copy() cover both fields.
 */
package com.gardevel.android.ui.exchange.stay.host.state

import com.gardevel.android.ui.exchange.stay.host.enums.GuestPointsAction
import com.gardevel.android.ui.global.state.Resource
import exchange.Exchange

data class ExchangeGuestPointsState(
    val exchange: Resource<Exchange>,
    val guestPointsAction: GuestPointsAction,
)
