/*
 * Implements the (PaymentMethod) -> Unit function type with an empty invoke body.
 */
package com.gardevel.android.components.payment

import app.payment.model.PaymentMethod

private object NoOpPaymentMethodCallback4: (PaymentMethod) -> Unit {
  @Suppress("UNUSED_PARAMETER")
  override fun invoke(it: PaymentMethod) {
  }
}
