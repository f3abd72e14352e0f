/*
 * Request body carrying a braintreeNonce plus an optional product and coupon name; Gson writes
 * promoCode under the coupon_name key.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionBraintreeNonceRequest(@SerializedName("braintreeNonce") private val braintreeNonce: String,
                                             @SerializedName("product") private val product: String?,
                                             @SerializedName("coupon_name") private val promoCode: String?)
