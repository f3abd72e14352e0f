package com.gardevel.android.ui.exchange.details.infos;

/**
 * Declares one method that receives an ExchangeDetailsFragment for member injection.
 */
public interface ExchangeDetailsFragment_GeneratedInjector {
  void injectExchangeDetailsFragment(ExchangeDetailsFragment exchangeDetailsFragment);
}
