/*
 * Holds the state of a form for rating an exchange. The state is either no form, rating as guest,
 * rating as host, or a reciprocal form that carries both score sets. Extension functions on a
 * MutableStateFlow read the current value and emit a copy with new scores, text, loading flag or
 * error. Mapper functions turn a filled form into RatingRequest objects: the
 * accordance/communication/cleanliness set goes to toHomeRatingRequest, and the
 * politeness/trustworthiness/cleanliness set goes to toUserRatingRequest. Each update reads value
 * and then emits, so calls from one coroutine apply in order.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.gardevel.android.ui.errors.utils.ErrorUi
import kotlinx.coroutines.flow.MutableStateFlow
import rating.RatingRequest

/**
 * Every variant overrides these four properties, so code holding the base type can read the
 * conversation, name, loading flag and error without knowing which variant it has.
 */
@Stable
sealed class ExchangeDetailsRateData(
    open val conversationId: Int,
    open val interlocutorName: String,
    open val isLoading: Boolean,
    open val error: ErrorUi? = null
) {
    /**
     * Has no scores or text, and uses -1 as its conversation id; every update function except the
     * two commentary ones emits nothing while the state is None.
     */
    @Immutable
    data object None :
        ExchangeDetailsRateData(
            conversationId = -1,
            interlocutorName = "",
            isLoading = false
        )

    /**
     * Scores start at 0 and no range is checked here; the three scores feed toHomeRatingRequest.
     */
    @Stable
    data class ExchangeRateAsGuest(
        val accordance: Int = 0,
        val communication: Int = 0,
        val cleanliness: Int = 0,
        override val conversationId: Int,
        override val interlocutorName: String,
        val commentary: String = "",
        val platformCommentary: String = "",
        override val isLoading: Boolean = false,
        override val error: ErrorUi? = null
    ) : ExchangeDetailsRateData(conversationId, interlocutorName, isLoading, error)

    /**
     * Scores start at 0 and no range is checked here; the three scores feed toUserRatingRequest.
     */
    @Stable
    data class ExchangeRateAsHost(
        val politeness: Int = 0,
        val trustworthiness: Int = 0,
        val cleanliness: Int = 0,
        override val conversationId: Int,
        override val interlocutorName: String,
        val commentary: String = "",
        val platformCommentary: String = "",
        override val isLoading: Boolean = false,
        override val error: ErrorUi? = null
    ) : ExchangeDetailsRateData(conversationId, interlocutorName, isLoading, error)

    /**
     * Keeps both score sets at once; the single commentary and platformCommentary are sent in both
     * requests built from this state.
     */
    @Stable
    data class ExchangeRateReciprocal(
        val politenessOfGuest: Int = 0,
        val trustworthinessOfGuest: Int = 0,
        val cleanlinessOfGuest: Int = 0,

        val accordanceOfHost: Int = 0,
        val communicationOfHost: Int = 0,
        val cleanlinessOfHost: Int = 0,

        override val conversationId: Int,
        override val interlocutorName: String,
        val commentary: String = "",
        val platformCommentary: String = "",
        override val isLoading: Boolean = false,
        override val error: ErrorUi? = null
    ) : ExchangeDetailsRateData(conversationId, interlocutorName, isLoading, error)

}

/**
 * Builds the request from the OfHost scores only; the OfGuest scores go through
 * toUserRatingRequest instead.
 */
fun ExchangeDetailsRateData.ExchangeRateReciprocal.toHomeRatingRequest(): RatingRequest =
    RatingRequest(
        expectation = accordanceOfHost,
        communication = communicationOfHost,
        clean = cleanlinessOfHost,
        feedback = commentary,
        testimonial = platformCommentary
    )

/**
 * Builds the request from the OfGuest scores, pairing cleanlinessOfGuest with clean.
 */
fun ExchangeDetailsRateData.ExchangeRateReciprocal.toUserRatingRequest(): RatingRequest =
    RatingRequest(
        clean = cleanlinessOfGuest,
        polite = politenessOfGuest,
        trust = trustworthinessOfGuest,
        feedback = commentary,
        testimonial = platformCommentary
    )

fun ExchangeDetailsRateData.ExchangeRateAsGuest.toHomeRatingRequest(): RatingRequest =
    RatingRequest(
        expectation = accordance,
        communication = communication,
        clean = cleanliness,
        feedback = commentary,
        testimonial = platformCommentary
    )

fun ExchangeDetailsRateData.ExchangeRateAsHost.toUserRatingRequest(): RatingRequest =
    RatingRequest(
        clean = cleanliness,
        polite = politeness,
        trust = trustworthiness,
        feedback = commentary,
        testimonial = platformCommentary
    )

/**
 * The variants are distinct classes, so at most one cast succeeds and one copy is emitted; None
 * emits nothing. errorUi defaults to null, so update(isLoading = true) also clears any earlier
 * error.
 */
suspend fun MutableStateFlow<ExchangeDetailsRateData>.update(isLoading: Boolean, errorUi: ErrorUi? = null) {
    (value as? ExchangeDetailsRateData.ExchangeRateAsHost)?.let { current ->
        emit(
            current.copy(
                isLoading = isLoading,
                error = errorUi
            )
        )
    }
    (value as? ExchangeDetailsRateData.ExchangeRateAsGuest)?.let { current ->
        emit(
            current.copy(
                isLoading = isLoading,
                error = errorUi
            )
        )
    }
    (value as? ExchangeDetailsRateData.ExchangeRateReciprocal)?.let { current ->
        emit(
            current.copy(
                isLoading = isLoading,
                error = errorUi
            )
        )
    }
}

/**
 * A null argument keeps the current score; updateAsGuest(communication = 4) on a reciprocal form
 * changes only communicationOfHost. The second cast runs after the first emit, but an AsGuest
 * value never matches it, so only one branch applies.
 */
suspend fun MutableStateFlow<ExchangeDetailsRateData>.updateAsGuest(
    accordance: Int? = null,
    communication: Int? = null,
    cleanliness: Int? = null
) {
    (value as? ExchangeDetailsRateData.ExchangeRateAsGuest)?.let { current ->
        emit(
            current.copy(
                accordance = accordance ?: current.accordance,
                communication = communication ?: current.communication,
                cleanliness = cleanliness ?: current.cleanliness
            )
        )
    }
    (value as? ExchangeDetailsRateData.ExchangeRateReciprocal)?.let { current ->
        emit(
            current.copy(
                accordanceOfHost = accordance ?: current.accordanceOfHost,
                communicationOfHost = communication ?: current.communicationOfHost,
                cleanlinessOfHost = cleanliness ?: current.cleanlinessOfHost
            )
        )
    }
}

/**
 * In a reciprocal form these values land in the OfGuest fields; cleanliness here is a separate
 * field from cleanlinessOfHost.
 */
suspend fun MutableStateFlow<ExchangeDetailsRateData>.updateAsHost(
    politeness: Int? = null,
    trustworthiness: Int? = null,
    cleanliness: Int? = null
) {
    (value as? ExchangeDetailsRateData.ExchangeRateAsHost)?.let { current ->
        emit(
            current.copy(
                politeness = politeness ?: current.politeness,
                trustworthiness = trustworthiness ?: current.trustworthiness,
                cleanliness = cleanliness ?: current.cleanliness
            )
        )
    }
    (value as? ExchangeDetailsRateData.ExchangeRateReciprocal)?.let { current ->
        emit(
            current.copy(
                cleanlinessOfGuest = cleanliness ?: current.cleanlinessOfGuest,
                politenessOfGuest = politeness ?: current.politenessOfGuest,
                trustworthinessOfGuest = trustworthiness ?: current.trustworthinessOfGuest
            )
        )
    }
}

suspend fun MutableStateFlow<ExchangeDetailsRateData>.updateCommentary(commentary: String) {
    // The when is exhaustive over the sealed class, so adding a variant forces a new branch here.
    val new = when (val current = value) {
        is ExchangeDetailsRateData.ExchangeRateAsGuest -> current.copy(commentary = commentary)
        is ExchangeDetailsRateData.ExchangeRateAsHost -> current.copy(commentary = commentary)
        is ExchangeDetailsRateData.ExchangeRateReciprocal -> current.copy(commentary = commentary)
        // None is emitted unchanged, and StateFlow does not notify collectors when the new value
        // equals the old one.
        ExchangeDetailsRateData.None -> current
    }

    emit(new)
}

/**
 * Sets the text that the mappers pass as testimonial, separate from commentary, which they pass as
 * feedback.
 */
suspend fun MutableStateFlow<ExchangeDetailsRateData>.updatePlatformCommentary(platformCommentary: String) {
    val new = when (val current = value) {
        is ExchangeDetailsRateData.ExchangeRateAsGuest -> current.copy(platformCommentary = platformCommentary)
        is ExchangeDetailsRateData.ExchangeRateAsHost -> current.copy(platformCommentary = platformCommentary)
        is ExchangeDetailsRateData.ExchangeRateReciprocal -> current.copy(platformCommentary = platformCommentary)
        ExchangeDetailsRateData.None -> current
    }

    emit(new)
}
