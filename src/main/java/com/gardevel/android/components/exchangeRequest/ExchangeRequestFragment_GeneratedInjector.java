/*
 * Declares the one method through which Hilt_ExchangeRequestFragment.inject() fills in an
 * ExchangeRequestFragment.
 */
package com.gardevel.android.components.exchangeRequest;

public interface ExchangeRequestFragment_GeneratedInjector {
  void injectExchangeRequestFragment(ExchangeRequestFragment exchangeRequestFragment);
}
