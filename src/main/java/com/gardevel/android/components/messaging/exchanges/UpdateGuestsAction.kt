/*
 * Opens guest count editing: it toggles the bottom sheet, resets the view model action to None and
 * publishes an UpdateGuestsEvent with the current count and capacity.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import exchange.ExchangeResponse

internal class UpdateGuestsAction(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeResponse: ExchangeResponse,
    private val exchangeDetailsUpdateEvent: MutableState<ExchangeDetailsUpdateEvent>
) : () -> Unit {

    override fun invoke() {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)

        val exchangeId = exchangeResponse.exchangeId
        // Requires nbGuests and home.capacity to be set; a null in either makes !! throw before
        // the event is written.
        val nbGuests = exchangeResponse.nbGuests!!
        val maxCapacity = exchangeResponse.home?.capacity!!
        exchangeDetailsUpdateEvent.value =
            ExchangeDetailsUpdateEvent.UpdateGuestsEvent(
                exchangeId,
                nbGuests,
                maxCapacity,
            )
    }
}
