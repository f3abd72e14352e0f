/*
 * Formats amounts as currency text in the device's default locale, falling back to EUR when the
 * currency code is null.
 */
package com.gardevel.android.ui.currency.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

private const val DEFAULT_CURRENCY = "EUR"

fun Float.formatCurrency(currencySymbol: String?): String {
    // Whole values such as 12.0 print with no fraction digits, like €12 in an English locale,
    // while 12.5 keeps its decimals.
    val hasDecimals = this != this.toInt().toFloat()
    val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        .apply {
            // An unknown currency code makes Currency.getInstance throw instead of falling back.
            currency = Currency.getInstance(currencySymbol ?: DEFAULT_CURRENCY)
        }
    if (!hasDecimals) numberFormat.maximumFractionDigits = 0
    return numberFormat.format(this)
}

/**
 * Integers never show fraction digits.
 */
fun Int.formatCurrency(currencySymbol: String?) =
    NumberFormat.getCurrencyInstance(Locale.getDefault())
        .apply {
            currency = Currency.getInstance(currencySymbol ?: DEFAULT_CURRENCY)
        }
        .apply { maximumFractionDigits = 0 }
        .format(this)
