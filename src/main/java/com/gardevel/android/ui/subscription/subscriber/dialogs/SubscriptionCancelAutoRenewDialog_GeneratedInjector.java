/*
 * Declares one method that receives a SubscriptionCancelAutoRenewDialog so that an implementer can
 * supply the dialog's dependencies.
 */
package com.gardevel.android.ui.subscription.subscriber.dialogs;

public interface SubscriptionCancelAutoRenewDialog_GeneratedInjector {
  void injectSubscriptionCancelAutoRenewDialog(
      SubscriptionCancelAutoRenewDialog subscriptionCancelAutoRenewDialog);
}
