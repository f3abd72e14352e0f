/*
 * Gson request body carrying a Braintree nonce, plus an optional product and a promo code sent as
 * coupon_name.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeBraintreeNonceRequest(
    @SerializedName("braintreeNonce") val braintreeNonce: String,
    @SerializedName("product") val product: String? = null,
    @SerializedName("coupon_name") val promoCode: String? = null
)
