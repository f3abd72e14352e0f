/*
 * Holds summary data: the user's GP balance and the missing GPs split by full and discount price,
 * whose costs totalPrice adds to a subscription offer's price for non-subscribers.
 */
package com.gardevel.android.ui.exchange.details.summary

import exchange.Exchange

data class ExchangeSummaryState(
    val conversationId: Int?,
    val exchangeAsGuest: Exchange,
    val exchangeAsHost: Exchange?,
    val isCurrentUserSubscriber: Boolean,
    val currentUserCurrency: String?,
    val currentUserGps: Int,
    val missingGpFullPrice: ExchangeSummaryGps,
    val missingGpDiscountPrice: ExchangeSummaryGps,
    val totalGpsNeeded: Int,
    val firstSubscriptionGpBonus: Int,
)
