/*
 * First names for the quick-reply prompt, plus whether to show it.
 */
package com.gardevel.android.ui.exchange.conversation

data class QuickReply(
    val currentUserFirstname: String = "",
    val interlocutorFirstname: String = "Mr, Mrs",
    val show: Boolean
)
