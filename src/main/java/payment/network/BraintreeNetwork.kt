package payment.network

import Z5.c_2

/**
 * One Braintree account source; all four fields are non-null in Kotlin.
 */
data class BraintreeNetwork(
        @c_2("id")
        var id: String,
        @c_2("type")
        var type: String,
        @c_2("email")
        var email: String,
        @c_2("is_default")
        var isDefault: Boolean
)
