/*
 * Declares the fields that every rating state shares and the extension functions that drive a
 * multi-step rating form. isComplete and isLastStep read a step index for each variant: the guest
 * and host flows use steps 0 to 2, and the reciprocal flow uses 0 to 3 because it has an extra
 * score step. The update functions replace the LiveData value with a copy, so observers get a new
 * object on each change. The to*RatingRequest functions map a state onto RatingRequest fields.
 */
package com.gardevel.android.ui.exchange.details.rate.state

import androidx.lifecycle.MutableLiveData
import rating.RatingRequest

sealed class ExchangeRateState {
    abstract val conversationId: Int
    abstract val interlocutorName: String
    abstract val commentary: String
    abstract val platformCommentary: String
}

/**
 * A score counts as given only above zero, its default. For example, AsGuest with accordance 4,
 * communication 0 and cleanliness 5 gives false at step 0.
 */
fun ExchangeRateState.isComplete(step: Int) = when (this) {
    is ExchangeRateAsGuest -> {
        if (step == 0) {
            accordance > 0 && communication > 0 && cleanliness > 0
        } else {
            isCommentaryStepComplete(step)
        }
    }
    is ExchangeRateAsHost -> {
        if (step == 0) {
            politeness > 0 && trustworthiness > 0 && cleanliness > 0
        } else {
            isCommentaryStepComplete(step)
        }
    }
    is ExchangeRateReciprocal -> {
        if (step == 0) {
            accordanceOfHost > 0 && communicationOfHost > 0 && cleanlinessOfHost > 0
        } else if (step == 1) {
            politenessOfGuest > 0 && trustworthinessOfGuest > 0 && cleanlinessOfGuest > 0
        } else {
            isReciprocalCommentaryComplete(step)
        }
    }
}

/**
 * Step 1 needs more than three characters, so "Nice" passes and "ok!" fails. Step 2 needs some
 * text that is not whitespace. Any other step returns false.
 */
private fun ExchangeRateState.isCommentaryStepComplete(step: Int) = when (step) {
    1 -> commentary.length > 3
    2 -> platformCommentary.isNotBlank()
    else -> false
}

/**
 * In the reciprocal flow the comments move to steps 2 and 3, and step 2 here needs only text that
 * is not blank. Any other step reaching this function returns false.
 */
private fun ExchangeRateState.isReciprocalCommentaryComplete(step: Int) = when (step) {
    2 -> commentary.isNotBlank()
    3 -> platformCommentary.isNotBlank()
    else -> false
}

/**
 * True only for the final index: the guest and host flows have three steps, and the reciprocal
 * flow has four.
 */
fun ExchangeRateState.isLastStep(step: Int) = when (this) {
    is ExchangeRateAsGuest -> step == 2
    is ExchangeRateAsHost -> step == 2
    is ExchangeRateReciprocal -> step == 3
}

/**
 * Sends accordance as expectation and cleanliness as clean; the polite and trust arguments are not
 * passed.
 */
fun ExchangeRateAsGuest.toHomeRatingRequest() = with(this) {
    RatingRequest(
        feedback = commentary,
        testimonial = platformCommentary,
        clean = cleanliness,
        communication = communication,
        expectation = accordance,
    )
}

fun ExchangeRateAsHost.toUserRatingRequest() = with(this) {
    RatingRequest(
        feedback = commentary,
        testimonial = platformCommentary,
        clean = cleanliness,
        polite = politeness,
        trust = trustworthiness,
    )
}

/**
 * A null argument keeps the current score. For a reciprocal state the values go into the OfHost
 * fields. A null value or any other state is left unchanged. As with any LiveData value setter,
 * call this on the main thread.
 */
fun MutableLiveData<ExchangeRateState>.updateAsGuest(accordance: Int? = null, communication: Int? = null, cleanliness: Int? = null) {
    (value as? ExchangeRateAsGuest)?.let {
        value = it.copy(
            accordance = accordance ?: it.accordance,
            communication = communication ?: it.communication,
            cleanliness = cleanliness ?: it.cleanliness,
        )
    }

    (value as? ExchangeRateReciprocal)?.let {
        value = it.copy(
            accordanceOfHost = accordance ?: it.accordanceOfHost,
            communicationOfHost = communication ?: it.communicationOfHost,
            cleanlinessOfHost = cleanliness ?: it.cleanlinessOfHost,
        )
    }
}

/**
 * A null argument keeps the current score. For a reciprocal state the values go into the OfGuest
 * fields. A null value or an AsGuest state is left unchanged.
 */
fun MutableLiveData<ExchangeRateState>.updateAsHost(politeness: Int? = null, trustworthiness: Int? = null, cleanliness: Int? = null) {
    (value as? ExchangeRateAsHost)?.let {
        value = it.copy(
            politeness = politeness ?: it.politeness,
            trustworthiness = trustworthiness ?: it.trustworthiness,
            cleanliness = cleanliness ?: it.cleanliness,
        )
    }

    (value as? ExchangeRateReciprocal)?.let {
        value = it.copy(
            politenessOfGuest = politeness ?: it.politenessOfGuest,
            trustworthinessOfGuest = trustworthiness ?: it.trustworthinessOfGuest,
            cleanlinessOfGuest = cleanliness ?: it.cleanlinessOfGuest,
        )
    }
}

/**
 * Does nothing while value is null. Each branch copies its own subtype, so all other fields keep
 * their values.
 */
fun MutableLiveData<ExchangeRateState>.updateCommentary(comment: String) {
    value?.let {
        value = when (it) {
            is ExchangeRateAsGuest -> it.copy(commentary = comment)
            is ExchangeRateAsHost -> it.copy(commentary = comment)
            is ExchangeRateReciprocal -> it.copy(commentary = comment)
        }
    }
}

/**
 * Works like updateCommentary but replaces only platformCommentary.
 */
fun MutableLiveData<ExchangeRateState>.updatePlatformCommentary(platformComment: String) {
    value?.let {
        value = when (it) {
            is ExchangeRateAsGuest -> it.copy(platformCommentary = platformComment)
            is ExchangeRateAsHost -> it.copy(platformCommentary = platformComment)
            is ExchangeRateReciprocal -> it.copy(platformCommentary = platformComment)
        }
    }
}

/**
 * Sends only the OfHost scores; the OfGuest scores go through toUserRatingRequest.
 */
fun ExchangeRateReciprocal.toHomeRatingRequest() = with(this) {
    RatingRequest(
        feedback = commentary,
        testimonial = platformCommentary,
        communication = communicationOfHost,
        expectation = accordanceOfHost,
        clean = cleanlinessOfHost,
    )
}

/**
 * Sends only the OfGuest scores, mapping politeness to polite and trustworthiness to trust.
 */
fun ExchangeRateReciprocal.toUserRatingRequest() = with(this) {
    RatingRequest(
        feedback = commentary,
        testimonial = platformCommentary,
        polite = politenessOfGuest,
        trust = trustworthinessOfGuest,
        clean = cleanlinessOfGuest,
    )
}
