package com.gardevel.android.components.messaging.exchanges

import com.gardevel.android.ui.errors.utils.ErrorUi
import app.conversation.ConversationEntry
import app.user.UserResponse
import kotlinx.coroutines.flow.MutableStateFlow

data class ExchangeDetailsState(
    val conversation: ConversationEntry? = null,
    val currentUserId: Int? = null,
    val currentUserLocale: String? = null,
    val currentUserCurrency: String? = null,
    val interlocutor: UserResponse? = null,
    val currentUserSubscriptionInfo: ExchangeUserSubscriptionInfo? = null,
    val isLoading: Boolean = false,
    val errorUi: ErrorUi? = null
)

/**
 * Merges only the arguments given into the current state: a null argument keeps the existing
 * field, so a field can never be cleared to null here. The error ui is the exception and is always
 * replaced, so omitting it clears any shown error.
 */
suspend fun MutableStateFlow<ExchangeDetailsState>.update(
    conversation: ConversationEntry? = null,
    currency: String? = null,
    info: ExchangeUserSubscriptionInfo? = null,
    isLoading: Boolean? = null,
    error: ErrorUi? = null
) {
    // Read-then-emit is not atomic; two concurrent callers can overwrite each other's changes.
    val state = value
    emit(
        state.copy(
            conversation = conversation ?: state.conversation,
            currentUserCurrency = currency ?: state.currentUserCurrency,
            currentUserSubscriptionInfo = info ?: state.currentUserSubscriptionInfo,
            isLoading = isLoading ?: state.isLoading,
            errorUi = error
        )
    )
}
