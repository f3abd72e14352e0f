package app.conversation

import Z5.c_2

/**
 * JSON keys are ConversationState codes. The fields mix String and Int types as declared, and no
 * conversion happens here.
 */
data class ConversationsStatsValuesNetwork(
    @c_2("0")
    val archivedMessages: String? = null,
    @c_2("2")
    val unreadMessages: String? = null,
    @c_2("3")
    val unansweredMessages: Int? = null,
    @c_2("4")
    val sentMessages: String? = null,
    @c_2("5")
    val sentNewMessages: String? = null,
    @c_2("6")
    val finalizedExchanges: Int? = null,
    @c_2("8")
    val deletedMessages: String? = null,
    @c_2("9")
    val unreadNewMessages: String? = null,
    @c_2("12")
    val canceledExchanges: Int? = null,
)
