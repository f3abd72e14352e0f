/*
 * Handles a request to edit the guest count. After closing or toggling the bottom sheet and
 * resetting the view model's action to None, it publishes an UpdateGuestsEvent with the current
 * and maximum guest numbers.
 */
package com.gardevel.android.components.messaging.exchanges

import exchange.ExchangeResponse
import androidx.compose.runtime.MutableState

private class ExchangeDetailsScreenGuestsUpdate(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeResponse: ExchangeResponse,
    private val exchangeDetailsUpdateEventState: MutableState<ExchangeDetailsUpdateEvent>
) : () -> Unit {
    override fun invoke() {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)

        // Both counts use non-null assertions, so a null nbGuests, a missing home or a null
        // capacity throws here, before the state is written.
        exchangeDetailsUpdateEventState.value =
            ExchangeDetailsUpdateEvent.UpdateGuestsEvent(
                exchangeId = exchangeResponse.exchangeId,
                nbGuests = exchangeResponse.nbGuests!!,
                nbGuestsMax = exchangeResponse.home?.capacity!!
            )
    }
}
