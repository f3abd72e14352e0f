/*
 * Declares one method that takes a SubscriptionSummaryFragment so that an implementer can supply
 * its dependencies.
 */
package com.gardevel.android.ui.subscription.summary;

public interface SubscriptionSummaryFragment_GeneratedInjector {
  void injectSubscriptionSummaryFragment(SubscriptionSummaryFragment subscriptionSummaryFragment);
}
