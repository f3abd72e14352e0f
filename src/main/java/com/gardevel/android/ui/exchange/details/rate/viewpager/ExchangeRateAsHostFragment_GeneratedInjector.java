package com.gardevel.android.ui.exchange.details.rate.viewpager;

/**
 * Declares one method that receives an ExchangeRateAsHostFragment for member injection.
 */
public interface ExchangeRateAsHostFragment_GeneratedInjector {
  void injectExchangeRateAsHostFragment(ExchangeRateAsHostFragment exchangeRateAsHostFragment);
}
