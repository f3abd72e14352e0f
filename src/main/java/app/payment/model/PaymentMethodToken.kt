/*
 * Gives either kind one token. For a card it is stripeToken, which is null when only a card or
 * cardId is set. For Braintree it is the nonce, which is never null.
 */
package app.payment.model

import com.stripe.android.Stripe
import com.stripe.android.model.Card

sealed class PaymentMethodToken(val token: String?) {
    data class CreditCard(
        val stripe: Stripe? = null,
        val card: Card? = null,
        val stripeToken: String? = null,
        val cardId: String? = null
    ) : PaymentMethodToken(token = stripeToken)

    data class Braintree(
        val braintreeNonce: String
    ) : PaymentMethodToken(token = braintreeNonce)
}
