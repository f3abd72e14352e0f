/*
 * Sealed root of the details states, letting when expressions be checked exhaustively.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails.data

sealed class ExchangeTimelineDetailsState
