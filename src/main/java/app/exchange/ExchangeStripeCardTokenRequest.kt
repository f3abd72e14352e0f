package app.exchange

import Z5.c_2

/**
 * The token is stored in a property named cardId.
 */
data class ExchangeStripeCardTokenRequest(
    @c_2("stripeToken") val cardId: String,
    @c_2("product") val product: String? = null,
    @c_2("coupon_name") val promoCode: String? = null
)
