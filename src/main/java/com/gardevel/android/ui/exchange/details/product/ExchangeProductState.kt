/*
 * Holds the loaded exchange offer together with its display-ready price.
 */
package com.gardevel.android.ui.exchange.details.product

import je.ExchangeOffer

data class ExchangeProductState(
    val product: ExchangeOffer,
    val formattedProductPrice: String,
)
