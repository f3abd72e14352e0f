package app.subscription

import Z5.c_2

/**
 * Same shape as the id request, but it carries a one-off braintreeNonce instead of a stored id.
 */
data class SubscriptionBraintreeNonceRequest(@c_2("braintreeNonce") private val braintreeNonce: String,
                                             @c_2("product") private val product: String?,
                                             @c_2("coupon_name") private val promoCode: String?)
