/*
 * Adds a partial-update helper for the subscription screen's state flow: each non-null argument
 * replaces its field and each null argument keeps the current value. Updates apply only while the
 * flow holds a success state.
 */
@file:JvmName("SubscriptionUiStateKt")

package com.gardevel.android.components.subscription

import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import app.payment.model.PaymentMethod

fun MutableStateFlow<Resource<SubscriptionUiState>>.update(
    isAutoRenewOnLoading: Boolean? = null,
    isAutoRenewOffLoading: Boolean? = null,
    isAutoRenewActivated: Boolean? = null,
    defaultPaymentMethod: PaymentMethod? = null,
    event: SubscriptionUiEvent? = null
) {
    // When the flow is not a success (for example, still loading or failed), the call returns and
    // changes nothing.
    val currentState = (value as? Resource.Success)?.data ?: return
    // A null argument always means "keep the current value", so this helper cannot clear the event
    // or the payment method back to null.
    value = Resource.Success(
        currentState.copy(
            isAutoRenewOnLoading = isAutoRenewOnLoading ?: currentState.isAutoRenewOnLoading,
            isAutoRenewOffLoading = isAutoRenewOffLoading
                ?: currentState.isAutoRenewOffLoading,
            subscription = isAutoRenewActivated?.let {
                // Auto-renew is stored on the nested subscription, so it is copied rather than set
                // on the UI state.
                currentState.subscription.copy(isAutoRenewActivated = it)
            } ?: currentState.subscription,
            defaultPaymentMethod = defaultPaymentMethod ?: currentState.defaultPaymentMethod,
            event = event ?: currentState.event
        )
    )
}
