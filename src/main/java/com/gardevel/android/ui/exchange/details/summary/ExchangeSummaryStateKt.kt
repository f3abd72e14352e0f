@file:JvmName("ExchangeSummaryStateKt")

package com.gardevel.android.ui.exchange.details.summary

/**
 * Sums the full-price and discounted parts; unitPrice is 0 because the two parts may differ.
 */
fun ExchangeSummaryState.totalMissingGPs(): ExchangeSummaryGps =
    ExchangeSummaryGps(
        missingGpFullPrice.number + missingGpDiscountPrice.number,
        missingGpFullPrice.cost + missingGpDiscountPrice.cost,
        0f
    )

fun ExchangeSummaryState.totalPrice(): Float {
    // Only an offer whose category type is "SUBSCRIPTION" counts; a null offer or category means
    // false.
    val isFirstPurchaseSubscription: Boolean =
        exchangeAsGuest.offer?.category?.type == "SUBSCRIPTION"

    // Non-subscribers buying a subscription offer pay its price on top of the missing GPs
    val firstSubscriptionBonus: Float =
        if (!isCurrentUserSubscriber && isFirstPurchaseSubscription) {
            exchangeAsGuest.offer?.price ?: 0f
        } else 0f

    // Example: missing costs 5.0 and 3.0 plus an offer price of 2.0 give 10.0.
    return totalMissingGPs().cost + firstSubscriptionBonus
}
