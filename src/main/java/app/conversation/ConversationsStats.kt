package app.conversation

/**
 * Counters of the inbox, one per filter; a counter the server did not send is 0.
 */
data class ConversationsStats(
    val archived: Int = 0,
    val unread: Int = 0,
    val unanswered: Int = 0,
    val sent: Int = 0,
    val favorited: Int = 0,
    val deleted: Int = 0,
    val finalized: Int = 0,
    val preapproved: Int = 0,
    val cancelled: Int = 0,
) {
    // The unread tab shows this count in its badge.
    val badgeCount: Int get() = unread

    // The bottom bar's messages item shows this count.
    val unreadMessagesCount: Int get() = unread

    // The unreplied tab appends this count to its title.
    val unansweredCount: Int get() = unanswered
}
