/*
 * Formats months and numbers using the default locale read at call time, so the output follows the
 * device's current language and separators.
 */
package com.gardevel.android.components.extensions

import java.text.NumberFormat
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * The full month name in the default locale, upper-cased ("JANUARY").
 */
fun YearMonth.getMonthNameToUpperCase(): String =
    month.getDisplayName(TextStyle.FULL, Locale.getDefault()).uppercase(Locale.getDefault())

/**
 * The rating with at most one decimal, without a trailing ".0" (4.0 -> "4", 4.25 -> "4.3").
 */
fun Float.toCondensedNumber(): String {
    val format = NumberFormat.getNumberInstance(Locale.getDefault())
    // Grouping stays on, so 1234.5 gives "1,234.5" in an English locale.
    format.maximumFractionDigits = 1
    return format.format(this)
}

/**
 * The number with the grouping separators of the default locale (1234567 -> "1,234,567").
 */
fun Int.intToString(): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(this)
