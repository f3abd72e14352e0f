/*
 * Holds one saved card payment method, with its expiry, display details and flags.
 */
package payment

data class PaymentCardPersistent(
    val id: String,
    val type: String,
    val brand: String,
    val monthExpiration: Int,
    val yearExpiration: Int,
    val lastFourDigits: String,
    val isExpired: Boolean,
    val isDefault: Boolean
)
