/*
 * Holds the raw text of a payment card form and works out from it whether the card can be added.
 * The brand that CreditCard reports for cardNumber sets the expected lengths: American Express
 * expects 15 digits and a 4-digit security code, and every other brand expects 16 and 3. The
 * separate checks feed canAddCard, which also requires each field to be non-blank.
 */
package com.gardevel.android.components.payment.model

import android.text.TextUtils
import com.gardevel.android.components.payment.getCardBrandDrawable
import com.gardevel.android.ui.utils.payment.creditcard.Brands
import com.gardevel.android.ui.utils.payment.creditcard.CreditCard
import java.time.Year

data class PaymentCardInfo(

    val cardholderName: String,

    val cardNumber: String,

    val billingAddress: String,

    val zipCode: String,

    val city: String,

    val expirationYear: String,

    val expirationMonth: String,

    val cvv: String,

    val isCardValidNumber: Boolean = true,

    val isCardValidCvv: Boolean = true,
) {
    companion object {
        /**
         * With every string blank, the lengths fall back to 16 and 3, and canAddCard is false.
         */
        val empty = PaymentCardInfo("", "", "", "",
            "", "", "", "")
    }

    val cardBrandLogo get() = computeCardBrandLogo()

    val cardNumberLength get() = computeCardNumberLength()

    val cardSecurityCodeLength get() = computeCardSecurityLength()

    /**
     * A 15-digit number passes only when CreditCard reports American Express; 16 digits pass for
     * any other brand.
     */
    fun isCardNumberLengthValid(): Boolean =
        cardNumber.isNotBlank() && TextUtils.isDigitsOnly(cardNumber) && cardNumber.length == cardNumberLength

    fun isCvvLengthValid(): Boolean = cvv.length == cardSecurityCodeLength

    fun isExpirationMonthValid() =
        try {
            // "07" passes, while "7" fails the length rule. Text that is not a number throws, and
            // the catch turns that into false.
            expirationMonth.isNotBlank() && expirationMonth.toInt() in 1..12 && expirationMonth.length == 2
        } catch (_: NumberFormatException) {
            false
        }

    // The expiration year is two digits, compared against the last two digits of the current year
    fun isExpirationYearValid() =
        expirationYear.isNotBlank() && TextUtils.isDigitsOnly(expirationYear) && (expirationYear.toIntOrNull() ?: -1) >= Year.now().value.toString().takeLast(2).toInt()

    /**
     * Each check short-circuits, so later checks run only after the earlier ones pass.
     */
    val canAddCard
        get() = cardholderName.isNotBlank() && cardNumber.isNotBlank() && isCardNumberLengthValid()
                && billingAddress.isNotBlank() && zipCode.isNotBlank() && city.isNotBlank()
                && expirationMonth.isNotBlank() && isExpirationMonthValid() && expirationYear.isNotBlank()
                && isExpirationYearValid() && cvv.isNotBlank() && isCvvLengthValid()

    private fun computeCardBrandLogo() = getCardBrandDrawable(CreditCard(cardNumber).brand)

    /**
     * The digit and blank checks come first, so CreditCard is built only from non-blank,
     * digit-only text.
     */
    private fun computeCardNumberLength() = if (TextUtils.isDigitsOnly(cardNumber) &&
        cardNumber.isNotBlank() && CreditCard(cardNumber).brand == Brands.AMERICAN_EXPRESS
    ) 15 else 16

    private fun computeCardSecurityLength() =
        if (TextUtils.isDigitsOnly(cardNumber) && cardNumber.isNotBlank()
            && CreditCard(cardNumber).brand == Brands.AMERICAN_EXPRESS
        ) 4 else 3
}
