package com.gardevel.android.ui.exchange.details.product;

/**
 * Declares one method that receives an ExchangeProductFragment for member injection.
 */
public interface ExchangeProductFragment_GeneratedInjector {
  void injectExchangeProductFragment(ExchangeProductFragment exchangeProductFragment);
}
