/*
 * Holds one shown list of conversations, the server's total count, and whether the list was
 * freshly loaded rather than extended.
 */
package com.gardevel.android.components.messaging.conversations

import app.conversation.ConversationEntry

data class ConversationsListResult(
    val results: List<ConversationEntry> = emptyList(),
    val totalCount: Int = 0,
    val isNewContent: Boolean = false,
)
