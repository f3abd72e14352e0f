package com.gardevel.android.ui.exchange.details.rate;

/**
 * Declares one method that receives an ExchangeRateFragment for member injection.
 */
public interface ExchangeRateFragment_GeneratedInjector {
  void injectExchangeRateFragment(ExchangeRateFragment exchangeRateFragment);
}
