/*
 * Declares one void method that receives an ExchangesTimelineFragment instance for injection by
 * whatever implements it.
 */
package com.gardevel.android.ui.exchangestimeline;

public interface ExchangesTimelineFragment_GeneratedInjector {
  void injectExchangesTimelineFragment(ExchangesTimelineFragment fragment);
}
