/*
 * Declares one void method that receives an ExchangeProfileFragment instance for injection by
 * whatever implements it.
 */
package com.gardevel.android.ui.exchange.profile;

public interface ExchangeProfileFragment_GeneratedInjector {
  void injectExchangeProfileFragment(ExchangeProfileFragment fragment);
}
