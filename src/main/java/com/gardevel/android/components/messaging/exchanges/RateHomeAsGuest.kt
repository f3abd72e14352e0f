/*
 * Sends a guest's rating of a home to the home repository, tagged with the conversation id and the
 * view model's reciprocal flag.
 */
package com.gardevel.android.components.messaging.exchanges

import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsRateData.ExchangeRateAsGuest
import app.result.Result
import com.gardevel.core.data.errors.models.StandardError

/**
 * The cast requires ExchangeRateAsGuest, and any other rate data throws ClassCastException; the
 * smart cast lets the later conversationId read use the guest type.
 */
internal suspend fun ExchangeDetailsViewModel.rateHomeAsGuest(
    exchangeRateState: ExchangeDetailsRateData,
): Result<Unit, StandardError> = homeRepository.rateHome(
    homeRatingRequest = (exchangeRateState as ExchangeRateAsGuest).toHomeRatingRequest(),
    conversationId = exchangeRateState.conversationId,
    reciprocal = isReciprocal()
)
