/*
 * Reads a card number once at construction: digits strips separators, brand is fixed from digits,
 * and isValid rechecks the length and the checksum on every read.
 */
package com.gardevel.android.ui.utils.payment.creditcard

/**
 * A card number as typed by the member: its brand from the number's prefix (IIN ranges) and
 * whether the number is plausible (a known length for the brand and a valid Luhn checksum).
 * Spaces and dashes in the number are ignored.
 */
class CreditCard(cardNumber: String) {

    private val digits: String = cardNumber.filter { it != ' ' && it != '-' }

    val brand: Brands = when {
        // Any other character, such as a letter, makes the brand UNKNOWN; an empty string passes
        // this check but matches no prefix, so it also ends as UNKNOWN.
        !digits.all { it.isDigit() } -> Brands.UNKNOWN
        digits.startsWith("34") || digits.startsWith("37") -> Brands.AMERICAN_EXPRESS
        digits.startsWith("4") -> Brands.VISA
        isMasterCardPrefix(digits) -> Brands.MASTERCARD
        else -> Brands.UNKNOWN
    }

    val isValid: Boolean
        get() = digits.isNotEmpty() && digits.all { it.isDigit() } &&
            digits.length in validLengths(brand) && luhnChecksumIsValid(digits)

    private companion object {
        fun isMasterCardPrefix(digits: String): Boolean {
            val two = digits.take(2).toIntOrNull() ?: return false
            // The length checks guard short input: "5" parses as 5 and fails both ranges. Example:
            // "2221…" fails 51..55, then its four digits give 2221, which is in range.
            if (digits.length >= 2 && two in 51..55) return true
            val four = digits.take(4).toIntOrNull() ?: return false
            return digits.length >= 4 && four in 2221..2720
        }

        fun validLengths(brand: Brands): IntRange = when (brand) {
            Brands.AMERICAN_EXPRESS -> 15..15
            Brands.MASTERCARD -> 16..16
            Brands.VISA -> 13..19
            // An unrecognised prefix still passes isValid with 12 to 19 digits and a correct
            // checksum.
            Brands.UNKNOWN -> 12..19
        }

        fun luhnChecksumIsValid(digits: String): Boolean {
            var sum = 0
            digits.reversed().forEachIndexed { index, c ->
                var d = c - '0'
                // Every second digit from the right is doubled, with 9 taken off results above 9.
                // Example: "59" reversed is "95": 9, then 5*2=10 becomes 1, sum 10, so valid.
                if (index % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }
    }
}
