/*
 * Renders the exchange type row as a composable lazy-list item. It shows DetailsTypeOfExchange and
 * hands it an ExchangeDetailsScreenTypeUpdate built from the same stored values. Every input comes
 * from the constructor rather than the LazyItemScope receiver. A fresh update handler is created
 * each time the item composes.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.Composable
import app.conversation.ConversationEntry
import app.conversation.ExchangeType
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

private class ExchangeDetailsScreenTypeItem(
    private val canUpdateExchangeType: Boolean,
    private val exchangeType: ExchangeType,
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val isHost: Boolean,
    private val homeId: Int?,
    private val conversation: ConversationEntry,
    private val exchangeDetailsUpdateEventState: MutableState<ExchangeDetailsUpdateEvent>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(it: LazyItemScope) {
        DetailsTypeOfExchange(
            canUpdateExchangeType = canUpdateExchangeType,
            exchangeType = exchangeType,
            updateType = ExchangeDetailsScreenTypeUpdate(
                onCloseOrShowBottomSheet = onCloseOrShowBottomSheet,
                exchangeDetailsViewModel = exchangeDetailsViewModel,
                exchangeType = exchangeType,
                isHost = isHost,
                homeId = homeId,
                conversation = conversation,
                exchangeDetailsUpdateEventState = exchangeDetailsUpdateEventState
            )
        )
    }
}
