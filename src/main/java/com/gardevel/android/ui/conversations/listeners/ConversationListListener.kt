/*
 * Callbacks a conversation list uses to report row taps, which may lack a position, option
 * requests and swipe actions.
 */
package com.gardevel.android.ui.conversations.listeners

import com.gardevel.android.ui.conversations.data.ConversationSwipeAction
import conversation.Conversation

interface ConversationListListener {
    fun onItemClicked(conversation: Conversation, position: Int?)
    fun onItemOptions(conversation: Conversation)
    fun onItemAction(action: ConversationSwipeAction)
}
