/*
 * Declares the callback that injects dependencies into a SubscriptionPlanFragment.
 */
package com.gardevel.android.ui.subscription.plan;

public interface SubscriptionPlanFragment_GeneratedInjector {
  void injectSubscriptionPlanFragment(SubscriptionPlanFragment subscriptionPlanFragment);
}
