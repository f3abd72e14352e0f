package app.subscription

import Z5.c_2

/**
 * Request body carrying only the auto_renew flag, serialized under that key.
 */
data class SubscriptionAutoRenewRequest(@c_2("auto_renew") private val autoRenew: Boolean)
