/*
 * Lets a Dagger component inject dependencies into a given PaymentAddSelectionFragment.
 */
package com.gardevel.android.ui.payment.add.selection;

public interface PaymentAddSelectionFragment_GeneratedInjector {
  void injectPaymentAddSelectionFragment(PaymentAddSelectionFragment paymentAddSelectionFragment);
}
