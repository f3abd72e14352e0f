/*
 * Defines one-off events for the payment screen, which PaymentUiState keeps in a list that update
 * appends to.
 */
package com.gardevel.android.ui.payment.common.state

import app.payment.model.PaymentMethod

import com.gardevel.android.ui.errors.utils.ErrorUi

import java.util.UUID

sealed class PaymentUiEvent {
    /**
     * Set when each instance is built, so every new data-class event gets its own id, while the
     * singleton objects keep one id across repeats.
     */
    val uniqueId: String = UUID.randomUUID().toString()
    object ExchangePaid: PaymentUiEvent()
    object PaymentMethodAdded : PaymentUiEvent()
    data class PaymentMethodRemovalError(val paymentMethod: PaymentMethod, val position: Int) : PaymentUiEvent()
    object PaymentMethodRemoved : PaymentUiEvent()
    data class Error(val errorUi: ErrorUi) : PaymentUiEvent()
    data class LaunchPaypal(val token: String) : PaymentUiEvent()
    object UserSubscribed : PaymentUiEvent()
}
