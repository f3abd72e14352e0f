package payment.network

import Z5.c_2

/**
 * Wraps the Braintree list sent under "sources"; the list may be absent.
 */
data class BraintreeInfosNetwork(
        @c_2("sources")
        var braintrees: List<BraintreeNetwork>?
)
