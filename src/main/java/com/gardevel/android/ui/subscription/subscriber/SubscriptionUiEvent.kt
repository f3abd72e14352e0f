/*
 * One-off events for the subscriber screen: dismissing the auto-renew cancellation, or showing an
 * error.
 */
package com.gardevel.android.ui.subscription.subscriber

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class SubscriptionUiEvent {
    data object DismissAutoRenewCancellation : SubscriptionUiEvent()
    data class ShowError(val errorUi: ErrorUi) : SubscriptionUiEvent()
}
