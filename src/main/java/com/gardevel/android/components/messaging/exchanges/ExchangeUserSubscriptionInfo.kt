/*
 * Holds the user's subscription status, auto-renew requirements for pre-approving and finalising,
 * and the renewal date.
 */
package com.gardevel.android.components.messaging.exchanges

data class ExchangeUserSubscriptionInfo(
    val isCurrentUserSubscribed: Boolean,
    val mustHaveAutoRenewToPreApprove: Boolean,
    val mustHaveAutoRenewToFinalize: Boolean,
    val autoRenewDate: String,
)
