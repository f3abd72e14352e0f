/*
 * Merges partial changes into the state held by a MutableLiveData: a null argument keeps the
 * current field, a non-null one replaces it, and an event is appended.
 */
package com.gardevel.android.ui.payment.common.state

import app.payment.model.PaymentMethod

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<PaymentUiState>.update(
    paymentMethods: List<PaymentMethod>? = null,
    braintreeClientToken: String? = null,
    isLoading: Boolean? = null,
    isScreenLoading: Boolean? = null,
    isPaying: Boolean? = null,
    conversationId: Int? = null,
    isCollectionPlan: Boolean? = null,
    event: PaymentUiEvent? = null
) {
    // A LiveData with no value yet starts from the default state.
    val state = value ?: PaymentUiState()
    // Since null means keep, paymentMethods and braintreeClientToken cannot be reset to null here;
    // update(isLoading = true) on a state with isPaying true leaves isPaying true. Setting value
    // this way must happen on the main thread.
    value = state.copy(
        paymentMethods = paymentMethods ?: state.paymentMethods,
        braintreeClientToken = braintreeClientToken ?: state.braintreeClientToken,
        conversationId = conversationId ?: state.conversationId,
        isPaying = isPaying ?: state.isPaying,
        isCollectionPlan = isCollectionPlan ?: state.isCollectionPlan,
        isLoading = isLoading ?: state.isLoading,
        isScreenLoading = isScreenLoading ?: state.isScreenLoading,
        events = if (event == null) state.events else state.events + event
    )
}
