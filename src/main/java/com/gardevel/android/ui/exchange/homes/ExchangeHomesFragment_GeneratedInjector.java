/*
 * Declares one void method that receives an ExchangeHomesFragment instance for injection by
 * whatever implements it.
 */
package com.gardevel.android.ui.exchange.homes;

public interface ExchangeHomesFragment_GeneratedInjector {
  void injectExchangeHomesFragment(ExchangeHomesFragment fragment);
}
