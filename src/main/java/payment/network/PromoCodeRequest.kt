package payment.network

import Z5.c_2

/**
 * Request key is snake-case "coupon_name", unlike the response's "couponName".
 */
data class PromoCodeRequest(
        @c_2("coupon_name")
        val promoCode: String
)
