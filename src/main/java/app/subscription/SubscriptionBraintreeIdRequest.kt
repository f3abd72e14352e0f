/*
 * Request body carrying a braintreeId string plus an optional product and coupon name; promoCode
 * goes out under the coupon_name key.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionBraintreeIdRequest(@SerializedName("braintreeId") private val braintreeId: String,
                                          @SerializedName("product") private val product: String?,
                                          @SerializedName("coupon_name") private val promoCode: String?)
