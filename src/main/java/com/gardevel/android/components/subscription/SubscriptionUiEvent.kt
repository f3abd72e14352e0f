/*
 * One-off signals, such as dismissing the auto-renew cancellation or showing an error, carried on
 * the subscription screen state.
 */
package com.gardevel.android.components.subscription

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class SubscriptionUiEvent {
    data object DismissAutoRenewCancellation : SubscriptionUiEvent()
    data class ShowError(val errorUi: ErrorUi) : SubscriptionUiEvent()
}
