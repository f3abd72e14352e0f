/*
 * Holds one saved Braintree payment method, including whether it is the default.
 */
package payment

data class PaymentBraintreePersistent(
    val id: String,
    val type: String,
    val email: String,
    val isDefault: Boolean
)
