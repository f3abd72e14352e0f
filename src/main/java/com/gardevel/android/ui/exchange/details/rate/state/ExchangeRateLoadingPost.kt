/*
 * A singleton event with no data, so every emission is the same instance.
 */
package com.gardevel.android.ui.exchange.details.rate.state

object ExchangeRateLoadingPost : ExchangeRateEffect()
