package app.subscription

import com.google.gson.annotations.SerializedName
import exchange.OrderResponse

/**
 * A subscription: the order that was paid and the product bought; the user's current subscription
 * also carries its end date and whether it renews by itself.
 */
data class SubscriptionResponse(
    @SerializedName("order") val order: OrderResponse? = null,
    @SerializedName("product") val product: ProductResponse? = null,
    @SerializedName("end_on") val endOn: String? = null,
    @SerializedName("auto_renew") val autoRenew: Boolean? = null
)
