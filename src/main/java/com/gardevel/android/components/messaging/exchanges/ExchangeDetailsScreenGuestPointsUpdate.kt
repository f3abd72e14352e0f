/*
 * Handles a request to edit guest points. It closes or toggles the bottom sheet and resets the
 * view model's action to None. It then publishes an UpdateGuestPointsEvent in the shared
 * MutableState, where observers can read it.
 */
package com.gardevel.android.components.messaging.exchanges

import exchange.ExchangeResponse
import androidx.compose.runtime.MutableState

private class ExchangeDetailsScreenGuestPointsUpdate(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeResponse: ExchangeResponse,
    private val exchangeDetailsUpdateEventState: MutableState<ExchangeDetailsUpdateEvent>
) : () -> Unit {
    override fun invoke() {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)

        // A missing guest point amount, or a missing home or estimated value, falls back to 0
        // instead of null.
        exchangeDetailsUpdateEventState.value =
            ExchangeDetailsUpdateEvent.UpdateGuestPointsEvent(
                exchangeId = exchangeResponse.exchangeId,
                guestPoints = exchangeResponse.guestpointAmount ?: 0,
                estimatedGuestPointsValue = exchangeResponse.home?.estimatedValue ?: 0
            )
    }
}
