/*
 * Pairs a conversation list with the current user's id, null when no user was returned.
 */
package com.gardevel.android.components.messaging.conversations

data class ConversationsStateUi(
    val currentUserId: Int?, val conversations: ConversationsListResult
)
