package com.gardevel.android.ui.currency.utils

/**
 * The amount formatted in the given currency, as [Float.formatCurrency] does.
 */
fun formatCurrency(amount: Float, currencySymbol: String?) = amount.formatCurrency(currencySymbol)

/**
 * The amount formatted in the given currency without fraction digits, as [Int.formatCurrency] does.
 */
fun formatCurrency(amount: Int, currencySymbol: String?) = amount.formatCurrency(currencySymbol)
