/*
 * Reports a chosen currency code; CurrencyFragment implements it to update the selection.
 */
package com.gardevel.android.ui.currency.ui

interface CurrencyListener {
    fun onCurrencySelected(currencyCode: String)
}
