package com.gardevel.android.ui.exchange.common.state

/**
 * The representation of auto renew subscription information for the current exchange conversation
 * details.
 */
data class ExchangeUserSubscriptionInfo(
    val isCurrentUserSubscribed: Boolean,
    val mustCurrentUserAutoRenewToPreApprove: Boolean,
    val mustCurrentUserAutoRenewToFinalize: Boolean,
    val autoRenewDate: String
)
