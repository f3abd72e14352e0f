/*
 * Declares the single method that fills an ExchangeFragment's dependencies.
 */
package com.gardevel.android.ui.exchange.common;

public interface ExchangeFragment_GeneratedInjector {
  void injectExchangeFragment(ExchangeFragment exchangeFragment);
}
