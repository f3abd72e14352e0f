/*
 * A list of conversations, a total count, and a flag defaulting to false.
 */
package com.gardevel.android.ui.conversations.data

import conversation.Conversation

data class ConversationsResult(
    val results : List<Conversation>,
    val totalCount : Int,
    val isNewContent : Boolean = false
)
