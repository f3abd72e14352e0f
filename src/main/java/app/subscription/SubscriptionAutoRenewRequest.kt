/*
 * Request body holding the single auto_renew flag that Gson serializes.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionAutoRenewRequest(@SerializedName("auto_renew") private val autoRenew: Boolean)
