/*
 * Declares one void method that receives an ExchangeSummaryFragment instance for injection by
 * whatever implements it.
 */
package com.gardevel.android.ui.exchange.details.summary;

public interface ExchangeSummaryFragment_GeneratedInjector {
  void injectExchangeSummaryFragment(ExchangeSummaryFragment fragment);
}
