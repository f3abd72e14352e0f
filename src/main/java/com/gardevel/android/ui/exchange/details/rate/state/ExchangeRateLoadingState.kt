/*
 * A second loading event with no data, told apart from ExchangeRateLoadingPost only by its type.
 */
package com.gardevel.android.ui.exchange.details.rate.state

object ExchangeRateLoadingState : ExchangeRateEffect()
