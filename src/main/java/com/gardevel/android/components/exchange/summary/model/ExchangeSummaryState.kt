/*
 * Snapshot of exchange summary figures, zero by default; its helpers adjust the point balance or
 * total price for a promo code by type.
 */
package com.gardevel.android.components.exchange.summary.model

import com.gardevel.android.components.payment.PromoCodeType

data class ExchangeSummaryState(
    val conversationId: Int? = null,
    val isLoading: Boolean = false,
    val deposit: Int = 0,
    val membershipPrice: Float = 0f,
    val renewalDate: String = "",
    val gpPerNightAsHost: Int = 0,
    val gpPerNightAsGuest: Int = 0,
    val totalNightsAsHost: Int = 0,
    val totalNightsAsGuest: Int = 0,
    val isCurrentUserSubscriber: Boolean = false,
    val currentUserCurrency: String = "EUR",
    val totalGpsLeft: Int = 0,
    val totalMissingGps: ExchangeSummaryGps = ExchangeSummaryGps(0, 0f, 0f),
    val missingGpFullPrice: ExchangeSummaryGps = ExchangeSummaryGps(0, 0f, 0f),
    val missingGpDiscountPrice: ExchangeSummaryGps = ExchangeSummaryGps(0, 0f, 0f),
    val totalGpsNeeded: Int = 0,
    val totalPrice: Float = 0f,
    val firstSubscriptionGpBonus: Int = 0,
    val event: ExchangeSummaryEffect = ExchangeSummaryEffect.None,
) {
    /**
     * Promo code entry shows only when a positive total is owed.
     */
    fun displayPromoCode(): Boolean = totalPrice > 0

    /**
     * GUESTPOINT codes add their value, truncated, to remaining points: 40 plus 12.9 gives 52.
     */
    fun totalGpsLeftWithDiscount(value: Float, discountType: PromoCodeType): Int =
        totalGpsLeft + if (discountType == PromoCodeType.GUESTPOINT) value.toInt() else 0

    /**
     * Only MONETARY codes subtract; the result is not floored, so it can go negative.
     */
    fun totalPriceWithDiscount(value: Float, discountType: PromoCodeType): Float =
        totalPrice - if (discountType == PromoCodeType.MONETARY) value else 0f
}
