/*
 * Reports whether the chosen filter is one outside the four main ones: false for all, unread,
 * unreplied and sent, true for any other status.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.runtime.State

internal class HasSelectedConversationFilterCheck(
    val selectedConversationFilterStatus: State<ConversationsListFilterStatus>
) : () -> Boolean {

    /**
     * Reads the State value on every call rather than caching it, so the answer follows the
     * current filter.
     */
    override fun invoke(): Boolean =
        selectedConversationFilterStatus.value != ConversationsListFilterStatus.MESSAGE_FILTER_ALL &&
                selectedConversationFilterStatus.value != ConversationsListFilterStatus.MESSAGE_FILTER_UNREAD &&
                selectedConversationFilterStatus.value != ConversationsListFilterStatus.MESSAGE_FILTER_UNREPLIED &&
                selectedConversationFilterStatus.value != ConversationsListFilterStatus.MESSAGE_FILTER_SENT
}
