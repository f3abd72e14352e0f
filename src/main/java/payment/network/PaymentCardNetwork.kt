package payment.network

import Z5.c_2

/**
 * One Stripe card source; expiry month and year arrive as separate integers, and expiry status
 * comes precomputed as "is_expired".
 */
data class PaymentCardNetwork(
        @c_2("type")
        var type: String,
        @c_2("id")
        var id: String,
        @c_2("brand")
        var brand: String,
        @c_2("exp_month")
        var monthExpiration: Int,
        @c_2("exp_year")
        var yearExpiration: Int,
        @c_2("last4")
        var lastFourDigits: String,
        @c_2("is_expired")
        var isExpired: Boolean,
        @c_2("is_default")
        var isDefault: Boolean
)
