/*
 * A GP count with its cost; totals built by totalMissingGPs leave unitPrice at 0.
 */
package com.gardevel.android.ui.exchange.details.summary

data class ExchangeSummaryGps(
    val number: Int,
    val cost: Float,
    val unitPrice: Float
)
