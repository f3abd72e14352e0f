package app.subscription

import com.google.gson.annotations.SerializedName

/**
 * Subscribes with a new Stripe card token; product is "collection" for the collection plan, null
 * for the classic one.
 */
data class CardTokenSubscribeRequest(@SerializedName("cardToken") private val cardToken: String,
                                     @SerializedName("product") private val product: String?,
                                     @SerializedName("coupon_name") private val couponName: String?)
