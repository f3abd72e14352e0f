/*
 * Pairs a swipe action with whether carrying it out succeeded.
 */
package com.gardevel.android.ui.conversations.data

data class ConversationSwipeResult(
    val action : ConversationSwipeAction,
    val isSuccess : Boolean
)
