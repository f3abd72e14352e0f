/*
 * Snapshot of the messages screen: the messages, an optional quick reply, the fraud-warning flag,
 * and the current user's id and locale.
 */
package com.gardevel.android.ui.exchange.conversation

import message.Message

data class ExchangeMessagesState(
    val messages: List<Message>,

    val quickReply: QuickReply? = null,

    val showFraudWarning: Boolean? = null,

    val currentUserId: Int?,

    val currentUserLocale: String?,
)
