/*
 * Sends the user half of a reciprocal rating to the user repository, tagged with the conversation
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
internal suspend fun ExchangeDetailsViewModel.rateUserReciprocal(
    exchangeRateState: ExchangeDetailsRateData,
): Result<Unit, StandardError> = userRepository.rateUser(
    userRatingRequest = (exchangeRateState as ExchangeRateReciprocal).toUserRatingRequest(),
    conversationId = exchangeRateState.conversationId,
    reciprocal = isReciprocal()
)
