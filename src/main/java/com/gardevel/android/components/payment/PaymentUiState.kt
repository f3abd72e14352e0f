/*
 * Holds the payment screen's state as one immutable value; every field has a default, so an empty
 * constructor gives a screen with no methods, nothing loading and no event.
 */
package com.gardevel.android.components.payment

import app.payment.model.PaymentMethod

data class PaymentUiState(
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val braintreeClientToken: String? = null,
    val conversationId: Int = 0,
    val currentUserId: Int? = null,
    val isPaying: Boolean = false,
    val isCollectionPlan: Boolean = false,
    val isLoading: Boolean = false,
    val isScreenLoading: Boolean = false,
    val isFromExchange: Boolean = false,
    val paymentEvent: PaymentUiEvent = PaymentUiEvent.None,
    val canAddPaymentMethod: Boolean = false,
)
