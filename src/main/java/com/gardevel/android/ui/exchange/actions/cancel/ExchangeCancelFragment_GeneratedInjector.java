/*
 * Declares the single method that fills an ExchangeCancelFragment's dependencies.
 */
package com.gardevel.android.ui.exchange.actions.cancel;

public interface ExchangeCancelFragment_GeneratedInjector {
  void injectExchangeCancelFragment(ExchangeCancelFragment exchangeCancelFragment);
}
