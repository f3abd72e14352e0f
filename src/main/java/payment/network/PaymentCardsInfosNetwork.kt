/*
 * Gson wrapper whose nullable "sources" list holds Stripe cards, and a null list becomes empty in
 * toPaymentCards.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class PaymentCardsInfosNetwork(
        @SerializedName("sources")
        var cards: List<PaymentCardNetwork>?
)
