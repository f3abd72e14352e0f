/*
 * Lets a Dagger component inject dependencies into a given PaymentFragment instance.
 */
package com.gardevel.android.ui.payment.common;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
