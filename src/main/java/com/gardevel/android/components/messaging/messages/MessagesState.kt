/*
 * Holds an immutable snapshot of a conversation's messages screen; the update extension replaces
 * fields through copy, and the defaults describe a state with nothing loaded.
 */
package com.gardevel.android.components.messaging.messages

data class MessagesState(
    val conversationId: Int? = null,
    val messages: List<MessageStateUi> = emptyList(),
    val showQuickReply: Boolean = false,
    val showFraudWarning: Boolean = false,
    val currentUserId: Int? = null,
    val currentUserFirstname: String = "",
    val currentUserLocale: String? = null,
    val interlocutorFirstName: String = "",
    val modification: ExchangeModification? = null,
    val totalUnfilteredMessages: Int? = null
)
