/*
 * Declares the one call that fills an ExchangesSingleTimelineFragment's injected members.
 */
package com.gardevel.android.ui.exchangestimeline.pager.view;

public interface ExchangesSingleTimelineFragment_GeneratedInjector {
  void injectExchangesSingleTimelineFragment(
      ExchangesSingleTimelineFragment exchangesSingleTimelineFragment);
}
