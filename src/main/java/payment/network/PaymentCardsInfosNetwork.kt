package payment.network

import Z5.c_2

/**
 * Wraps the Stripe card list sent under "sources"; the list may be absent.
 */
data class PaymentCardsInfosNetwork(
        @c_2("sources")
        var cards: List<PaymentCardNetwork>?
)
