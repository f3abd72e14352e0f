/*
 * Declares one method that receives a SubscriptionUpdateConfirmationDialog so that an implementer
 * can supply the dialog's dependencies.
 */
package com.gardevel.android.ui.subscription.subscriber.dialogs;

public interface SubscriptionUpdateConfirmationDialog_GeneratedInjector {
  void injectSubscriptionUpdateConfirmationDialog(
      SubscriptionUpdateConfirmationDialog subscriptionUpdateConfirmationDialog);
}
