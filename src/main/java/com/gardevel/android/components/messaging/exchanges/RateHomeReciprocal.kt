/*
 * Sends the home half of a reciprocal rating to the home repository, tagged with the conversation
 * id and the view model's reciprocal flag.
 */
package com.gardevel.android.components.messaging.exchanges

import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsRateData.ExchangeRateReciprocal
import app.result.Result
import com.gardevel.core.data.errors.models.StandardError

/**
 * The cast requires ExchangeRateReciprocal, and other rate data throws; reciprocal comes from
 * isReciprocal(), not from the data's type.
 */
internal suspend fun ExchangeDetailsViewModel.rateHomeReciprocal(
    exchangeRateState: ExchangeDetailsRateData,
): Result<Unit, StandardError> = homeRepository.rateHome(
    homeRatingRequest = (exchangeRateState as ExchangeRateReciprocal).toHomeRatingRequest(),
    conversationId = exchangeRateState.conversationId,
    reciprocal = isReciprocal()
)
