/*
 * Handles a home switch. It closes or toggles the bottom sheet and resets the view model's action
 * to None. It then publishes an UpdateHomeEvent carrying the given homes, the home id to
 * preselect, the interlocutor name, the exchange id and the night count.
 */
package com.gardevel.android.components.messaging.exchanges

import app.home2.HomeResponse
import androidx.compose.runtime.MutableState

private class ExchangeDetailsScreenHomeUpdate(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeDetailsUpdateEventState: MutableState<ExchangeDetailsUpdateEvent>
) : (List<HomeResponse>, Int, String, Int, Int) -> Unit {
    /**
     * The arguments are positional; homeIdToSelect, exchangeId and numberOfNights are all Int, so
     * the compiler would not catch two of them passed in swapped order.
     */
    override fun invoke(
        homes: List<HomeResponse>,
        homeIdToSelect: Int,
        interlocutorName: String,
        exchangeId: Int,
        numberOfNights: Int
    ) {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(
            ExchangeDetailsAction.None
        )

        exchangeDetailsUpdateEventState.value =
            ExchangeDetailsUpdateEvent.UpdateHomeEvent(
                homes = homes,
                selectedHomeId = homeIdToSelect,
                interlocutorName = interlocutorName,
                exchangeId = exchangeId,
                numberOfNights = numberOfNights
            )
    }
}
