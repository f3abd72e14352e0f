/*
 * Holds the payment screen's whole state as one immutable snapshot, and every field has a default,
 * so PaymentUiState() is the starting state.
 */
package com.gardevel.android.ui.payment.common.state

import app.payment.model.PaymentMethod

data class PaymentUiState(
    val paymentMethods: List<PaymentMethod>? = null,
    val braintreeClientToken: String? = null,
    val conversationId: Int = 0,
    val isPaying: Boolean = false,
    val isCollectionPlan: Boolean = false,
    val isLoading: Boolean = false,
    val isScreenLoading: Boolean = false,
    val events: List<PaymentUiEvent> = emptyList(),
)
