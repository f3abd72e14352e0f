package app.exchange

import Z5.c_2

/**
 * Product and promo code are optional and default to null.
 */
data class ExchangeStripeCardIdRequest(
    @c_2("card_id") val cardId: String,
    @c_2("product") val product: String? = null,
    @c_2("coupon_name") val promoCode: String? = null
)
