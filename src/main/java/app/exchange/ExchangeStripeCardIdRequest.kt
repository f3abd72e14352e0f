/*
 * Gson request body sending a Stripe card id as card_id, with an optional product and a
 * coupon_name promo code.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeStripeCardIdRequest(
    @SerializedName("card_id") val cardId: String,
    @SerializedName("product") val product: String? = null,
    @SerializedName("coupon_name") val promoCode: String? = null
)
