/*
 * Wraps a saved card or Braintree account in one sealed type, lifting id and isDefault from the
 * wrapped model so callers can read them for either kind.
 */
package app.payment.model

import java.util.Locale

sealed class PaymentMethod(
    val id: String,
    val isDefault: Boolean
) {
    data class CreditCardMethod(val cardInfo: PaymentCard) : PaymentMethod(
        id = cardInfo.id,
        isDefault = cardInfo.isDefault
    )

    data class BraintreeMethod(val braintreeInfo: Braintree) : PaymentMethod(
        id = braintreeInfo.id,
        isDefault = braintreeInfo.isDefault
    )

    /**
     * Only cards have an expiry; the month is zero-padded and the year is not, so month 3 and year
     * 27 give "03 / 27".
     */
    val expirationDate: String? get() = when (this) {
        is CreditCardMethod -> String.format(
            Locale.getDefault(),
            "%02d / %d",
            this.cardInfo.monthExpiration,
            this.cardInfo.yearExpiration
        )
        else -> null
    }

    /**
     * Cards show four bullets then the last four digits, as in "• • • • 1234"; this when has no
     * else, so any new subclass must be added here.
     */
    fun getDisplayName(): String = when (this) {
        is CreditCardMethod ->
            String.format(
                Locale.getDefault(),
                "%s %s",
                "• • • •",
                this.cardInfo.lastFourDigits
            )
        is BraintreeMethod -> this.braintreeInfo.email
    }
}
