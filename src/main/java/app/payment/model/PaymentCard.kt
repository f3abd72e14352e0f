/*
 * Holds one saved card; isExpired is stored as given, not worked out from the month and year.
 */
package app.payment.model

data class PaymentCard(
    val type: String,
    val id: String,
    val brand: String,
    val monthExpiration: Int,
    val yearExpiration: Int,
    val lastFourDigits: String,
    val isExpired: Boolean,
    val isDefault: Boolean
)
