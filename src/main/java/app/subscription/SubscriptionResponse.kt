package app.subscription

import com.google.gson.annotations.SerializedName
import exchange.OrderResponse

/**
 * Answer to a subscription purchase: the order that was paid and the product bought.
 */
data class SubscriptionResponse(
    @SerializedName("order") val order: OrderResponse? = null,
    @SerializedName("product") val product: ProductResponse? = null
)
