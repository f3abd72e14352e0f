/*
 * Holds the subscriber screen state: the subscription, an optional alternative plan price, the
 * default payment method, auto-renew loading flags, an exchange restriction flag, the expiry flag
 * and a pending event. Its helper methods derive display values from these fields.
 */
package com.gardevel.android.ui.subscription.subscriber

import app.payment.model.PaymentMethod

import com.gardevel.android.ui.currency.utils.formatCurrency

import subscription.Subscription
import subscription.SubscriptionDetails
import subscription.PlanOption

data class SubscriptionUiState(
    val subscription: Subscription,
    val alternativePlanPrice: SubscriptionDetails? = null,
    val defaultPaymentMethod: PaymentMethod?,
    val isAutoRenewOnLoading: Boolean = false,
    val isAutoRenewOffLoading: Boolean = false,
    val hasExchangeRestrictions: Boolean = false,
    val isSubscriptionExpired: Boolean,
    val event: SubscriptionUiEvent? = null
) {

    fun isLoyaltyPriceAvailable() = subscription.hasLoyaltyPrice
    fun formattedRenewPrice() = with(subscription.renewPrice) { formatCurrency(amount, currency) }
    /**
     * The original amount is formatted with the renew price's currency, not its own.
     */
    fun formattedOriginalPrice() =
        formatCurrency(subscription.originalPrice.amount, subscription.renewPrice.currency)

    fun formattedAlternativePlanPrice() =
        alternativePlanPrice?.run { formatCurrency(amount, currency) }

    fun isAutoRenewActivated() = subscription.isAutoRenewActivated

    fun getDefaultPaymentMethodId() = defaultPaymentMethod?.id
    fun getDefaultPaymentMethodExpirationDate() = defaultPaymentMethod?.expirationDate
    fun formattedEndDate() = subscription.endDate

    /**
     * True only when the subscription has expired and its plan is not COLLECTION; an expired
     * COLLECTION plan gives false.
     */
    fun shouldReversePlansOrder() =
        isSubscriptionExpired && !isCurrentSubscriptionCollection()

    fun isCurrentSubscriptionCollection() = subscription.planType == PlanOption.COLLECTION
}
