/*
 * Gson request body whose cardId property is serialized under the stripeToken key, with an
 * optional product and a coupon_name.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeStripeCardTokenRequest(
    @SerializedName("stripeToken") val cardId: String,
    @SerializedName("product") val product: String? = null,
    @SerializedName("coupon_name") val promoCode: String? = null
)
