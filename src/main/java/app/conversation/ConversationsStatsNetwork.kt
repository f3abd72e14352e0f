package app.conversation

import Z5.c_2

/**
 * Network counters. The status field holds per-state values keyed by code.
 */
data class ConversationsStatsNetwork(
    @c_2("status")
    val conversationsStatus: ConversationsStatsValuesNetwork? = null,
    @c_2("favorite")
    val favorite: Int? = null,
    @c_2("preapproved")
    val preapprovedExchanges: Int? = null,
)
