/*
 * Holds onboarding's state as an immutable value and merges changes into the LiveData by copying
 * it.
 */
package com.gardevel.android.ui.onboarding

import androidx.lifecycle.MutableLiveData

/**
 * The outcome of an e-mail verification link; null in the state while none was opened.
 */
data class OnboardingEmailVerification(
    val wasEmailSuccessfullyVerified: Boolean,
    val email: String? = null
)

/**
 * Events stay in the list until consumeEvent removes them by uniqueId.
 */
data class OnboardingUiState(
    val canSignInWithBiometric: Boolean = false,
    val isLoading: Boolean = false,
    val emailVerification: OnboardingEmailVerification? = null,
    val events: List<OnboardingEvent>? = null
)

// Null arguments keep the current values; a non-null event is appended to the pending events.
internal fun MutableLiveData<OnboardingUiState>.update(
    isLoading: Boolean? = null,
    emailVerification: OnboardingEmailVerification? = null,
    event: OnboardingEvent? = null
) {
    /**
     * The first call starts from defaults; canSignInWithBiometric has no parameter here, so update
     * leaves it as it is.
     */
    val state = this.value ?: OnboardingUiState()
    /**
     * Once emailVerification is set, update cannot clear it, since null means keep; events are
     * appended in call order.
     */
    this.value = state.copy(
        isLoading = isLoading ?: state.isLoading,
        emailVerification = emailVerification ?: state.emailVerification,
        events = event?.let { (state.events ?: emptyList()) + it } ?: state.events
    )
}
