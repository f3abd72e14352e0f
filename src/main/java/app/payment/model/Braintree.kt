/*
 * Holds one saved Braintree account, which PaymentMethod displays by its email.
 */
package app.payment.model

data class Braintree(
    val id: String,
    val type: String,
    val email: String,
    val isDefault: Boolean
)
