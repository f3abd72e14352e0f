/*
 * Reloads the conversation list and the current conversation's messages, and does nothing when the
 * exchange details hold no conversation.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.State

import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsState

internal suspend fun refreshConversation(
    fragment: MessagesFragment,
    exchangeDetailsState: State<ExchangeDetailsState>
) {
    exchangeDetailsState.value.conversation?.let { conversation ->
        fragment.conversationViewModel.refreshConversationList()
        // Fetches messages for the conversation read once at entry.
        fragment.messageViewModel.fetchMessages(conversation = conversation)
    }
}
