package app.subscription

import Z5.c_2

/**
 * Every field is nullable, so a response missing any key still builds with that field left null.
 */
data class SubscriptionDto(
    @c_2("subscription") val subscription: SubscriptionResponse? = null,
    @c_2("next_product") val nextProduct: ProductResponse? = null,
    @c_2("is_loyalty_expired") val isLoyaltyExpired: Boolean? = null
)
