package app.subscription

import com.google.gson.annotations.SerializedName

/**
 * Subscribes with a saved Stripe card; product is "collection" for the collection plan, null for
 * the classic one.
 */
data class CardSubscribeRequest(@SerializedName("cardId") private val cardId: String,
                                @SerializedName("product") private val product: String?,
                                @SerializedName("coupon_name") private val couponName: String?)
