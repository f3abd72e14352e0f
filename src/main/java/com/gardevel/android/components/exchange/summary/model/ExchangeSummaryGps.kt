/*
 * Pairs a point count with its total cost and unit price.
 */
package com.gardevel.android.components.exchange.summary.model

data class ExchangeSummaryGps(
    val number: Int,
    val cost: Float,
    val unitPrice: Float,
)
