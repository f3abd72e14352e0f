package com.gardevel.android.ui.exchange.details.rate.viewpager;

/**
 * Declares one method that receives an ExchangeRatePlatformCommentary instance for member
 * injection.
 */
public interface ExchangeRatePlatformCommentary_GeneratedInjector {
  void injectExchangeRatePlatformCommentary(
      ExchangeRatePlatformCommentary exchangeRatePlatformCommentary);
}
