package payment.network

import Z5.c_2

/**
 * Body naming the Braintree source to mark as default, serialized under "braintree_id".
 */
data class BraintreeDefaultRequest(
        @c_2("braintree_id")
        val braintreeId: String
)
