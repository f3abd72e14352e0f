package com.gardevel.android.components.messaging.exchanges

import com.gardevel.android.ui.errors.utils.ErrorUi
import app.conversation.ConversationEntry
import user.User

data class ExchangeDetailsState(
    val conversation: ConversationEntry? = null,
    val currentUserId: Int? = null,
    val currentUserLocale: String? = null,
    val currentUserCurrency: String? = null,
    val interlocutor: User? = null,
    val currentUserSubscriptionInfo: ExchangeUserSubscriptionInfo? = null,
    val isLoading: Boolean = false,
    val errorUi: ErrorUi? = null
)
