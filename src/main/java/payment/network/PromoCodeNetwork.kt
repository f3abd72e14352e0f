/*
 * Promo code result in which every field is nullable and defaults to null. Any key missing from
 * the JSON leaves its field null, and the keys are camelCase.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class PromoCodeNetwork(
        @SerializedName("couponName")
        val promoCode: String? = null,
        @SerializedName("discount")
        val discount: Float? = null,
        @SerializedName("couponType")
        val couponType: CouponType? = null,
        @SerializedName("newPrice")
        val newPrice: Float? = null
)
