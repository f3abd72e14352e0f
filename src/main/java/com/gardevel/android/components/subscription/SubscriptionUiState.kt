/*
 * Wraps the user's current Subscription with screen flags (auto-renew loading, expiry, exchange
 * restrictions) and a pending one-off event. Its getters read their values from the wrapped
 * subscription, so toggling auto-renew means copying that subscription. The extension in
 * SubscriptionUiStateKt performs those copies.
 */
package com.gardevel.android.components.subscription

import com.gardevel.android.ui.currency.utils.formatCurrency
import java.time.LocalDate
import app.payment.model.PaymentMethod
import subscription.PlanType
import subscription.Price
import subscription.Subscription

data class SubscriptionUiState(
    val subscription: Subscription,
    val alternativePlanPrice: Price? = null,
    val defaultPaymentMethod: PaymentMethod?,
    val isAutoRenewOnLoading: Boolean = false,
    val isAutoRenewOffLoading: Boolean = false,
    val hasExchangeRestrictions: Boolean = false,
    val isSubscriptionExpired: Boolean,
    val event: SubscriptionUiEvent? = null
) {
    fun formattedEndDate(): String =
        subscription.formattedEndDate

    fun formattedOriginalPrice(): String =
        subscription.originalPrice.amount.formatCurrency(subscription.renewPrice.currency)

    fun formattedRenewPrice(): String =
        subscription.renewPrice.amount.formatCurrency(subscription.renewPrice.currency)

    val isAutoRenewActivated: Boolean
        get() = subscription.isAutoRenewActivated

    val isCurrentSubscriptionCollection: Boolean
        get() = subscription.planType == PlanType.COLLECTION

    /**
     * Both conditions must hold: a loyalty flag with an original amount of 0 still reports false.
     */
    val isLoyaltyPriceAvailable: Boolean
        get() = subscription.hasLoyaltyPrice && subscription.originalPrice.amount > 0


    /**
     * A matching plan type gives the subscription's own renew price. Any other type gives
     * alternativePlanPrice, which is null when no alternative was supplied.
     */
    fun getRenewPriceBySubscriptionType(subscriptionType: PlanType): Price? {
        return if (subscription.planType == subscriptionType) {
            subscription.renewPrice
        } else {
            alternativePlanPrice
        }
    }

    /**
     * This is null when no default payment method is set.
     */
    val defaultPaymentMethodId: String?
        get() = defaultPaymentMethod?.id

    companion object {
        /**
         * Placeholder state with a classic, non-renewing subscription that ends today.
         */
        fun empty() = SubscriptionUiState(
            subscription = Subscription(
                originalPrice = Price(100f, "EUR"),
                renewPrice = Price(200f, "EUR"),
                endDate = LocalDate.now(),
                planType = PlanType.CLASSIC,
                isAutoRenewActivated = false,
                hasLoyaltyPrice = false,
            ),
            defaultPaymentMethod = null,
            isSubscriptionExpired = false,
        )
    }
}
