package payment.network

import Z5.c_2

/**
 * Wire values are lowercase; constants map by annotation, not by name.
 */
enum class CouponType {
    @c_2("guestpoint")
    GUESTPOINT,
    @c_2("price")
    PRICE
}
