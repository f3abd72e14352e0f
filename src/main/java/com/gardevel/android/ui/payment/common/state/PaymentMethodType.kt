/*
 * The two payment method kinds the payment UI tells apart.
 */
package com.gardevel.android.ui.payment.common.state

enum class PaymentMethodType {
    CREDIT_CARD,
    BRAINTREE
}
