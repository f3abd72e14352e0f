/*
 * Lists the two payment methods: a credit card or Braintree.
 */
package com.gardevel.android.components.payment.model

enum class PaymentMethodType {
    CREDIT_CARD,
    BRAINTREE
}
