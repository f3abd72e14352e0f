/*
 * Maps card brand display strings to enum constants. fromValue needs an exact, case-sensitive
 * match and returns UNKNOWN otherwise, so "visa" gives UNKNOWN.
 */
package com.gardevel.android.ui.utils.payment.creditcard

@Suppress("EnumNaming")
enum class Brands(val value: String) {
    UNKNOWN("Unknown"),
    MASTERCARD("MasterCard"),
    VISA("Visa"),
    AMERICAN_EXPRESS("American Express");

    companion object {
        private val map = values().associateBy(Brands::value)
        fun fromValue(brand: String): Brands {
            return if (map.containsKey(brand)) map.getValue(brand) else UNKNOWN
        }
    }
}
