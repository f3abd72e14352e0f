package payment.network

import Z5.c_2

/**
 * Body carrying a Braintree nonce under the camel-case key "braintreeNonce".
 */
data class BraintreeNonceRequest(
        @c_2("braintreeNonce")
        val braintreeNonce: String
)
