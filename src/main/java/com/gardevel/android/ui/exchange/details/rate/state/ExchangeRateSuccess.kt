/*
 * Declares a data-free singleton case of the ExchangeRateEffect type.
 */
package com.gardevel.android.ui.exchange.details.rate.state

object ExchangeRateSuccess : ExchangeRateEffect()
