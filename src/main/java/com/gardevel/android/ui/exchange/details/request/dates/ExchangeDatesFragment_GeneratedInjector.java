package com.gardevel.android.ui.exchange.details.request.dates;

/**
 * Declares one method that receives an ExchangeDatesFragment for member injection.
 */
public interface ExchangeDatesFragment_GeneratedInjector {
  void injectExchangeDatesFragment(ExchangeDatesFragment exchangeDatesFragment);
}
