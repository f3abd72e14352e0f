/*
 * Top-level payment methods response in which either the stripe or the braintree block may be
 * absent, so both are nullable.
 */
package payment.network

import com.google.gson.annotations.SerializedName

data class PaymentMethodsNetwork(
        @SerializedName("stripe")
        var stripe: PaymentCardsInfosNetwork?,
        @SerializedName("braintree")
        var braintree: BraintreeInfosNetwork?
)
