package payment.network

import Z5.c_2

/**
 * Every field defaults to null, so a partial or empty response still deserializes.
 */
data class PromoCodeNetwork(
        @c_2("couponName")
        val promoCode: String? = null,
        @c_2("discount")
        val discount: Float? = null,
        @c_2("couponType")
        val couponType: CouponType? = null,
        @c_2("newPrice")
        val newPrice: Float? = null
)
