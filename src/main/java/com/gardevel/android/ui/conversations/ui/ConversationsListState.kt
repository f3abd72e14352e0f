/*
 * Immutable pair of an optional current user id and a conversations result.
 */
package com.gardevel.android.ui.conversations.ui

import com.gardevel.android.ui.conversations.data.ConversationsResult

data class ConversationsListState(
    val currentUserId: Int?,
    val conversations: ConversationsResult
)
