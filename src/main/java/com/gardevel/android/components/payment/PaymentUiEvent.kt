/*
 * Sealed set of events the payment screen can react to, so handlers can match each case without an
 * else branch.
 */
package com.gardevel.android.components.payment

import app.payment.model.PaymentMethod
import app.payment.model.TokenType
import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class PaymentUiEvent {
    data object None : PaymentUiEvent()
    /**
     * transactionId is nullable, so a paid exchange may arrive without one.
     */
    data class ExchangePaid(
        val paymentMethodTokenType: TokenType,
        val transactionId: Int?
    ) : PaymentUiEvent()
    data object PaymentMethodAdded : PaymentUiEvent()
    data object UserSubscribed : PaymentUiEvent()
    data class LaunchPaypal(val token: String) : PaymentUiEvent()
    /**
     * Carries the method whose removal failed, so the UI can refer to it.
     */
    data class PaymentMethodRemovalError(
        val paymentMethod: PaymentMethod
    ) : PaymentUiEvent()
    data object PaymentMethodRemoved : PaymentUiEvent()

    data class Error(val errorUi: ErrorUi) : PaymentUiEvent()
}
