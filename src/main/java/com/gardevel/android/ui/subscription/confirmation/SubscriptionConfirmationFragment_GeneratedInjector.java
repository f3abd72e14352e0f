/*
 * Declares the callback that injects dependencies into a SubscriptionConfirmationFragment
 * instance.
 */
package com.gardevel.android.ui.subscription.confirmation;

public interface SubscriptionConfirmationFragment_GeneratedInjector {
  void injectSubscriptionConfirmationFragment(
      SubscriptionConfirmationFragment subscriptionConfirmationFragment);
}
