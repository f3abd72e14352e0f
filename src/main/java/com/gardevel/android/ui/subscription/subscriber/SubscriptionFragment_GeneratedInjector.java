/*
 * Declares the callback that injects dependencies into a SubscriptionFragment.
 */
package com.gardevel.android.ui.subscription.subscriber;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
