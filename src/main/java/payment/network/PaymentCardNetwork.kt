/*
 * One Stripe card as Gson parses it, with snake_case keys mapped to readable names. Expiry month
 * and year are separate integers, last4 stays a String, and toPaymentCards copies every field into
 * CardMethodEntity.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class PaymentCardNetwork(
        @SerializedName("type")
        var type: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("brand")
        var brand: String,
        @SerializedName("exp_month")
        var monthExpiration: Int,
        @SerializedName("exp_year")
        var yearExpiration: Int,
        @SerializedName("last4")
        var lastFourDigits: String,
        @SerializedName("is_expired")
        var isExpired: Boolean,
        @SerializedName("is_default")
        var isDefault: Boolean
)
