/*
 * Declares the single call that fills an ExchangeTimelineDetailsActivity's injected members.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails;

public interface ExchangeTimelineDetailsActivity_GeneratedInjector {
  void injectExchangeTimelineDetailsActivity(
      ExchangeTimelineDetailsActivity exchangeTimelineDetailsActivity);
}
