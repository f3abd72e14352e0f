package payment.network

import Z5.c_2

/**
 * Either provider block may be null when the response omits it.
 */
data class PaymentMethodsNetwork(
        @c_2("stripe")
        var stripe: PaymentCardsInfosNetwork?,
        @c_2("braintree")
        var braintree: BraintreeInfosNetwork?
)
