/*
 * Opens home selection for an exchange. When invoked with the candidate homes, default home id,
 * interlocutor name and origin and target home ids, it toggles the bottom sheet and resets the
 * view model action to None. It then publishes all five values unchanged as an UpdateHomeEvent.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import app.home2.HomeResponse

internal class UpdateHomeAction(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeDetailsUpdateEvent: MutableState<ExchangeDetailsUpdateEvent>
) : (List<HomeResponse>, Int, String, Int, Int) -> Unit {

    override fun invoke(
        homes: List<HomeResponse>,
        defaultHomeId: Int,
        interlocutorName: String,
        originHomeId: Int,
        targetHomeId: Int,
    ) {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)
        exchangeDetailsUpdateEvent.value =
            ExchangeDetailsUpdateEvent.UpdateHomeEvent(
                homes,
                defaultHomeId,
                interlocutorName,
                originHomeId,
                targetHomeId,
            )
    }
}
