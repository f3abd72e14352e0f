package com.gardevel.android.ui.exchange.details.rate.viewpager;

/**
 * Declares one method that receives an ExchangeRateCommentary instance for member injection.
 */
public interface ExchangeRateCommentary_GeneratedInjector {
  void injectExchangeRateCommentary(ExchangeRateCommentary exchangeRateCommentary);
}
