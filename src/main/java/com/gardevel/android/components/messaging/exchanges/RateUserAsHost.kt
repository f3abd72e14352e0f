/*
 * Sends a host's rating of a user to the user repository, tagged with the conversation id and the
 * view model's reciprocal flag.
 */
package com.gardevel.android.components.messaging.exchanges

import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsRateData.ExchangeRateAsHost
import app.result.Result
import com.gardevel.core.data.errors.models.StandardError

/**
 * The cast requires ExchangeRateAsHost, and other rate data throws ClassCastException; the smart
 * cast then covers the conversationId read.
 */
internal suspend fun ExchangeDetailsViewModel.rateUserAsHost(
    exchangeRateState: ExchangeDetailsRateData,
): Result<Unit, StandardError> = userRepository.rateUser(
    userRatingRequest = (exchangeRateState as ExchangeRateAsHost).toUserRatingRequest(),
    conversationId = exchangeRateState.conversationId,
    reciprocal = isReciprocal()
)
