/*
 * Singleton details state case with no payload, compared by identity.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails.data

object ExchangeTimelineDetailsEmpty : ExchangeTimelineDetailsState()
