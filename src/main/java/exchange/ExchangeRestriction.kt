/*
 * Wraps a single nullable flag that Gson reads from JSON.
 */
package exchange

import com.google.gson.annotations.SerializedName

data class ExchangeRestriction(
    @SerializedName("has_post_expired_subscription_exchange") val hasPostExpiredSubscriptionExchange: Boolean? = null
)
