/*
 * Models payment-method operations as actions, each carrying a Resource<Unit> that the base class
 * exposes as state, so one observer can read any action's outcome.
 */
package com.gardevel.android.ui.payment.common.state

import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethodToken

import com.gardevel.android.ui.global.state.Resource

sealed class PaymentMethodAction(val state: Resource<Unit>) {
    /**
     * With the defaults, an add is not a direct payment and uses conversation id 0.
     */
    data class AddPaymentMethod(
        val request: PaymentMethodToken,
        val isPayingDirectly: Boolean = false,
        val conversationId: Int = 0,
        val stateResult: Resource<Unit>
    ) : PaymentMethodAction(stateResult)
    /**
     * The position travels with the method, as PaymentMethodRemovalError also reports both.
     */
    data class RemovePaymentMethod(val paymentMethod: PaymentMethod, val stateResult: Resource<Unit>, val position: Int) :
        PaymentMethodAction(stateResult)
    data class SetDefaultPaymentMethod(val stateResult: Resource<Unit>) : PaymentMethodAction(stateResult)

}
