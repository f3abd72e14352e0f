package app.subscription

import Z5.c_2

/**
 * The product and coupon_name fields are nullable, but braintreeId is always required.
 */
data class SubscriptionBraintreeIdRequest(@c_2("braintreeId") private val braintreeId: String,
                                          @c_2("product") private val product: String?,
                                          @c_2("coupon_name") private val promoCode: String?)
