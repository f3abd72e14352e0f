/*
 * Handles a conversation click by having the details view model fetch that conversation by id,
 * then showing the message fragment.
 */
package com.gardevel.android.components.messaging.conversations

import app.conversation.ConversationEntry as Conversation

internal class ConversationClickHandler(
    private val fragment: ConversationsListFragment
) : (Conversation) -> Unit {
    override operator fun invoke(it: Conversation) {
        fragment.exchangeDetailsViewModel.fetchConversation(it.id)
        fragment.showMessageFragment()
    }
}
