/*
 * Writes a freshly fetched conversation, along with the user's currency and subscription info
 * derived from it, into the exchange details state, with input updating turned off.
 */
package com.gardevel.android.components.messaging.exchanges

import app.conversation.ConversationsV3
import app.result.Result
import app.user.UserResponse
import com.gardevel.core.data.errors.models.StandardError

internal suspend fun ExchangeDetailsViewModel.applyUpdatedConversation(
    updatedConversationResult: Result<ConversationsV3, StandardError>,
    user: UserResponse?,
) {
    // Callers must pass a Success; after the cast, the parameter is smart-cast, so the later read
    // of value needs no second cast.
    _exchangeDetailsState.update(
        conversation = (updatedConversationResult as Result.Success).value.data?.conversation,
        userCurrencyCode = user?.currency,
        currentUserSubscription = getCurrentUserSubscriptionInfo(
            user = user,
            conversation = updatedConversationResult.value.data?.conversation,
        ),
        shouldUpdateInput = false,
    )
}
