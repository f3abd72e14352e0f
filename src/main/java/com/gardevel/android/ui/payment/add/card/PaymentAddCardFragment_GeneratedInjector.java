/*
 * Lets a Dagger component inject dependencies into a given PaymentAddCardFragment.
 */
package com.gardevel.android.ui.payment.add.card;

public interface PaymentAddCardFragment_GeneratedInjector {
  void injectPaymentAddCardFragment(PaymentAddCardFragment paymentAddCardFragment);
}
