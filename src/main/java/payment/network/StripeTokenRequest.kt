package payment.network

import Z5.c_2

/**
 * Body carrying a Stripe token under the camel-case key "stripeToken".
 */
data class StripeTokenRequest(
        @c_2("stripeToken")
        val stripeToken: String
)
