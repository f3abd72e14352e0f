package com.gardevel.android.ui.exchange.common.state

import com.gardevel.android.ui.exchange.details.infos.state.ExchangeActionEffect
import conversation.Conversation

/**
 * The representation of state useful for exchanges
 */
data class ExchangeConversationState(
    val conversation: Conversation,
    val isInitialisation: Boolean = false,
    val currentUserId: Int?,
    val currentUserLocale: String?,
    val currentUserSubscriptionInfo: ExchangeUserSubscriptionInfo? = null,
    val isLoadingNewState: Boolean = false,
    val effect: ExchangeActionEffect? = null
)
