/*
 * Gson request body that submits a promo code under the snake_case "coupon_name" key.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class PromoCodeRequest(
        @SerializedName("coupon_name")
        val promoCode: String
)
