/*
 * Coupon kinds that Gson reads from the lowercase JSON strings "guestpoint" and "price".
 */
package payment.network

import com.google.gson.annotations.SerializedName

enum class CouponType {
    @SerializedName("guestpoint")
    GUESTPOINT,
    @SerializedName("price")
    PRICE
}
