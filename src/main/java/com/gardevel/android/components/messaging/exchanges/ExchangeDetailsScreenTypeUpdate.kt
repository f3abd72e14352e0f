/*
 * Handles a request to change the exchange type. It closes or toggles the bottom sheet and resets
 * the view model's action to None. Only after those two steps does it publish an
 * UpdateExchangeTypeEvent in the shared MutableState.
 */
package com.gardevel.android.components.messaging.exchanges

import app.conversation.ConversationEntry
import app.conversation.ExchangeType
import androidx.compose.runtime.MutableState

internal class ExchangeDetailsScreenTypeUpdate(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeType: ExchangeType,
    private val isHost: Boolean,
    private val homeId: Int?,
    private val conversation: ConversationEntry,
    private val exchangeDetailsUpdateEventState: MutableState<ExchangeDetailsUpdateEvent>
) : () -> Unit {
    override fun invoke() {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(
            ExchangeDetailsAction.None
        )

        // The event carries the type captured when this handler was built, plus the host flag, the
        // nullable home id and the conversation.
        exchangeDetailsUpdateEventState.value =
            ExchangeDetailsUpdateEvent.UpdateExchangeTypeEvent(
                type = exchangeType,
                isHost = isHost,
                homeId = homeId,
                conversation = conversation
            )
    }
}
