/*
 * Declares the single method that fills an ExchangeConfirmationFragment's dependencies.
 */
package com.gardevel.android.ui.exchange.confirmation;

public interface ExchangeConfirmationFragment_GeneratedInjector {
  void injectExchangeConfirmationFragment(
      ExchangeConfirmationFragment exchangeConfirmationFragment);
}
