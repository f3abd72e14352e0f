/*
 * Opens guest point editing for one exchange by toggling the bottom sheet, resetting the view
 * model action to None and publishing an UpdateGuestPointsEvent.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import exchange.ExchangeResponse

internal class UpdateGuestPointsAction(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeResponse: ExchangeResponse,
    private val exchangeDetailsUpdateEvent: MutableState<ExchangeDetailsUpdateEvent>
) : () -> Unit {

    override fun invoke() {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)

        val exchangeId = exchangeResponse.exchangeId
        // Null amounts, or a null home, fall back to 0: a null guestpointAmount with
        // estimatedValue 120 yields the event (exchangeId, 0, 120).
        val guestPoints = exchangeResponse.guestpointAmount ?: 0
        val overPayment = exchangeResponse.home?.estimatedValue ?: 0
        exchangeDetailsUpdateEvent.value =
            ExchangeDetailsUpdateEvent.UpdateGuestPointsEvent(
                exchangeId,
                guestPoints,
                overPayment,
            )
    }
}
