/*
 * Turns a Conversation into an ExchangeConfirmationState by choosing one of its exchanges and
 * copying its dates, id and home location, plus the conversation user's name and photo. It returns
 * null when no exchange is chosen.
 */
@file:JvmName("ExchangeConfirmationStateKt")

package com.gardevel.android.ui.exchange.confirmation

import dates.DateFormatter
import conversation.Conversation

fun Conversation.toExchangeConfirmationState(
    currentUserId: Int?,
    isNewSubscriber: Boolean
): ExchangeConfirmationState? {

    val exchanges = exchanges()

    // With two exchanges, pick the one that does not belong to the current user
    val exchange =
        if (exchanges != null && exchanges.size == 2) {
            // If neither exchange's user matches, the first is taken. For user ids [5, 7] and
            // currentUserId 5, the second is picked. A null currentUserId matches a first exchange
            // whose user id is null.
            if (exchanges.getOrNull(0)?.user()?.id() == currentUserId) exchanges.getOrNull(1)
            else exchanges.getOrNull(0)
        } else if (exchanges != null && exchanges.size == 1) {
            exchanges.getOrNull(0)
        } else null

    return exchange?.let {
        ExchangeConfirmationState(
            exchangeStartDate = DateFormatter.parse(it.startDate()),
            exchangeEndDate = DateFormatter.parse(it.endDate()),
            exchangeId = it.id(),
            hostAddress = it.home()?.location()?.address(),
            hostCity = it.home()?.address()?.city(),
            hostFirstname = this.user()?.firstname() ?: "",
            hostImage = this.user()?.photos()
                ?.find { !it.url().isNullOrBlank() }
                ?.url(),
            conversationId = id(),
            isNewSubscriber = isNewSubscriber
        )
    }
}
