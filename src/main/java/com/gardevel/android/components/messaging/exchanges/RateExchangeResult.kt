/*
 * Submits the ratings that the exchange's rate data calls for and returns both outcomes as a pair
 * of user result and home result. Host data sends only a user rating, guest data only a home
 * rating, and reciprocal data sends both; any other rate data sends nothing. A slot in the pair is
 * null when its rating was never started.
 */
package com.gardevel.android.components.messaging.exchanges

import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsRateData.ExchangeRateAsGuest
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsRateData.ExchangeRateAsHost
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsRateData.ExchangeRateReciprocal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ExchangeDetailsViewModel.rateExchangeResult(
    exchangeRateState: ExchangeDetailsRateData,
) = coroutineScope {
    // Both ratings are started before either one is awaited.
    val deferredRateUser = when (exchangeRateState) {
        is ExchangeRateAsHost ->
            async {
                rateUserAsHost(exchangeRateState)
            }
        is ExchangeRateReciprocal ->
            async {
                rateUserReciprocal(exchangeRateState)
            }
        else -> null
    }
    // For reciprocal data, this is the second async block, so the home and user requests run at
    // the same time.
    val deferredRateHome = when (exchangeRateState) {
        is ExchangeRateAsGuest ->
            async {
                rateHomeAsGuest(exchangeRateState)
            }
        is ExchangeRateReciprocal ->
            async {
                rateHomeReciprocal(exchangeRateState)
            }
        else -> null

    }
    // Awaiting the first result before the second does not serialise the requests; an exception in
    // either child cancels the whole scope.
    Pair(
        first = deferredRateUser?.await(),
        second = deferredRateHome?.await(),
    )
}
