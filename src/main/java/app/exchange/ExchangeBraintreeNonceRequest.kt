package app.exchange

import Z5.c_2

/**
 * Product and promo code are optional and default to null.
 */
data class ExchangeBraintreeNonceRequest(
    @c_2("braintreeNonce") val braintreeNonce: String,
    @c_2("product") val product: String? = null,
    @c_2("coupon_name") val promoCode: String? = null
)
