package com.gardevel.android.ui.exchange.details.rate.viewpager;

/**
 * Declares one method that receives an ExchangeRateAsGuestFragment for member injection.
 */
public interface ExchangeRateAsGuestFragment_GeneratedInjector {
  void injectExchangeRateAsGuestFragment(ExchangeRateAsGuestFragment exchangeRateAsGuestFragment);
}
