/*
 * Gson request body carrying a Braintree id, plus an optional product and a promo code sent as
 * coupon_name.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeBraintreeIdRequest(
    @SerializedName("braintreeId") val braintreeId: String,
    @SerializedName("product") val product: String? = null,
    @SerializedName("coupon_name") val promoCode: String? = null
)
