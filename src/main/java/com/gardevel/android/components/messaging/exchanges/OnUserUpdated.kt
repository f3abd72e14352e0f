/*
 * When the user changes, refreshes the stored currency code and recomputes subscription info
 * against the conversation that getConversation returns.
 */
package com.gardevel.android.components.messaging.exchanges

import app.user.UserResponse

internal suspend fun ExchangeDetailsViewModel.onUserUpdated(
    user: UserResponse,
) {
    _exchangeDetailsState.update(
        userCurrencyCode = user.currency,
        currentUserSubscription = getCurrentUserSubscriptionInfo(
            user = user,
            conversation = getConversation(),
        ),
    )
}
