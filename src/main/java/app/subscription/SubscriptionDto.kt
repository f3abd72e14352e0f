/*
 * Response wrapper that Gson fills with the current subscription, the next product and a
 * loyalty-expiry flag, all of them nullable.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionDto(
    @SerializedName("subscription") val subscription: SubscriptionResponse? = null,
    @SerializedName("next_product") val nextProduct: ProductResponse? = null,
    @SerializedName("is_loyalty_expired") val isLoyaltyExpired: Boolean? = null
)
