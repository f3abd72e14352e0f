/*
 * Models the actions a swipe on a conversation can trigger. Each subclass wraps its target
 * conversation and passes it up to the shared base property.
 */
package com.gardevel.android.ui.conversations.data

import conversation.Conversation

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive. Each subclass holds
 * the same Conversation twice, as conversationEntry and as conversation.
 */
sealed class ConversationSwipeAction(val conversation: Conversation) {
    data class AddToFavorites(
        val conversationEntry: Conversation
    ) : ConversationSwipeAction(conversationEntry)

    data class RemoveFromFavorites(
        val conversationEntry: Conversation
    ) : ConversationSwipeAction(conversationEntry)

    data class Archive(
        val conversationEntry: Conversation
    ) : ConversationSwipeAction(conversationEntry)

    /**
     * UndoArchive and Unarchive are distinct types, so code matching on type can handle them
     * differently even for the same conversation.
     */
    data class UndoArchive(
        val conversationEntry: Conversation,
    ) : ConversationSwipeAction(conversationEntry)

    data class Delete(
        val conversationEntry: Conversation
    ) : ConversationSwipeAction(conversationEntry)

    data class Unarchive(
        val conversationEntry: Conversation
    ) : ConversationSwipeAction(conversationEntry)
}
