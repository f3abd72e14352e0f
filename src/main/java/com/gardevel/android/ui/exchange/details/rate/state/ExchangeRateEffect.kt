/*
 * Sealed root for the loading and error events, kept apart from the rating data.
 */
package com.gardevel.android.ui.exchange.details.rate.state

sealed class ExchangeRateEffect
