package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.gardevel.android.ui.errors.utils.ErrorUi

/**
 * Subtypes override the base properties so each data class includes them in equals and copy.
 */
@Stable
sealed class ExchangeDetailsRateData(
    open val conversationId: Int,
    open val interlocutorName: String,
    open val isLoading: Boolean,
    open val error: ErrorUi? = null
) {
    /**
     * Placeholder for "nothing to rate": conversationId -1 and an empty name mark no conversation,
     * so a check on conversationId can tell it apart from real states.
     */
    @Immutable
    data object None :
        ExchangeDetailsRateData(
            conversationId = -1,
            interlocutorName = "",
            isLoading = false
        )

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
     * Host ratings score politeness, trustworthiness and cleanliness, where guest ratings use
     * accordance and communication; both keep cleanliness, so code must pick the subtype before
     * reading it.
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
     * Carries both sets of scores at once: the guest's three and the host's three, each defaulting
     * to 0.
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
