/*
 * Lets a Dagger component inject dependencies into a given PaymentListingFragment.
 */
package com.gardevel.android.ui.payment.listing;

public interface PaymentListingFragment_GeneratedInjector {
  void injectPaymentListingFragment(PaymentListingFragment paymentListingFragment);
}
