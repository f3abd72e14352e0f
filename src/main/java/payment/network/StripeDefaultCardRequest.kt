package payment.network

import Z5.c_2

/**
 * Body naming the Stripe card to mark as default, under "card_id".
 */
data class StripeDefaultCardRequest(
        @c_2("card_id")
        val cardId: String
)
