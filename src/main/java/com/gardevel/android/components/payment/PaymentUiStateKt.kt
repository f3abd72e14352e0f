/*
 * Adds a partial-update helper to a MutableStateFlow of payment state: callers pass only the
 * fields to change, and the flow receives one copied state.
 */
@file:JvmName("PaymentUiStateKt")

package com.gardevel.android.components.payment

import app.payment.model.PaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A null argument means keep the current value, so a nullable field such as braintreeClientToken
 * can't be cleared here, and isScreenLoading is always carried over unchanged.
 */
fun MutableStateFlow<PaymentUiState>.update(
    paymentMethods: List<PaymentMethod>? = null,
    braintreeClientToken: String? = null,
    isLoading: Boolean? = null,
    isPaying: Boolean? = null,
    conversationId: Int? = null,
    currentUserId: Int? = null,
    isCollectionPlan: Boolean? = null,
    isFromExchange: Boolean? = null,
    paymentEvent: PaymentUiEvent? = null,
    canAddPaymentMethod: Boolean? = null,
) {
    val state = value
    // StateFlow emits the new state only when it differs from the old one.
    value = state.copy(
        paymentMethods = paymentMethods ?: state.paymentMethods,
        braintreeClientToken = braintreeClientToken ?: state.braintreeClientToken,
        conversationId = conversationId ?: state.conversationId,
        currentUserId = currentUserId ?: state.currentUserId,
        isPaying = isPaying ?: state.isPaying,
        isCollectionPlan = isCollectionPlan ?: state.isCollectionPlan,
        isLoading = isLoading ?: state.isLoading,
        isFromExchange = isFromExchange ?: state.isFromExchange,
        paymentEvent = paymentEvent ?: state.paymentEvent,
        canAddPaymentMethod = canAddPaymentMethod ?: state.canAddPaymentMethod,
    )
}
