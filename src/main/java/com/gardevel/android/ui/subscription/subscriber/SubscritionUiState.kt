/*
 * Adds a partial update to the subscriber state flow: only the fields passed as non-null change,
 * and the rest are copied from the current successful state.
 */
package com.gardevel.android.ui.subscription.subscriber

import app.payment.model.PaymentMethod

import com.gardevel.android.ui.global.state.Resource

import kotlinx.coroutines.flow.MutableStateFlow

fun MutableStateFlow<Resource<SubscriptionUiState>>.update(
    isAutoRenewOnLoading: Boolean? = null,
    isAutoRenewOffLoading: Boolean? = null,
    autoRenew: Boolean? = null,
    defaultPaymentMethod: PaymentMethod? = null,
    event: SubscriptionUiEvent? = null
) {
    // Does nothing unless the flow currently holds a Success with data.
    val currentState = (value as? Resource.Success<SubscriptionUiState>)?.data ?: return

    // A null argument keeps the current value, so this function cannot clear event or
    // defaultPaymentMethod back to null.
    val state = currentState.copy(
        subscription = autoRenew?.let { currentState.subscription.copy(isAutoRenewActivated = it) }
            ?: currentState.subscription,
        event = event ?: currentState.event,
        defaultPaymentMethod = defaultPaymentMethod
            ?: currentState.defaultPaymentMethod,
        isAutoRenewOffLoading = isAutoRenewOffLoading ?: currentState.isAutoRenewOffLoading,
        isAutoRenewOnLoading = isAutoRenewOnLoading ?: currentState.isAutoRenewOnLoading
    )
    // A new Success is emitted even when no argument changed anything.
    value = Resource.Success(state)
}
