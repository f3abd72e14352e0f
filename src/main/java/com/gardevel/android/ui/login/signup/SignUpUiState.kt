/*
 * Immutable state of the sign-up screen, plus an update helper that changes only the fields given
 * and queues events.
 */
package com.gardevel.android.ui.login.signup

import androidx.lifecycle.MutableLiveData

/**
 * Events stay in the list until consumeEvent removes them by uniqueId.
 */
data class SignUpUiState(
    val type: SignUpType,
    val isLoading: Boolean = false,
    val isSignedUp: Boolean = false,
    val events: List<SignUpEvent>? = null
)

// Null arguments keep the current values; a non-null event is appended to the pending events.
internal fun MutableLiveData<SignUpUiState>.update(
    isLoading: Boolean? = null,
    isSignedUp: Boolean? = null,
    event: SignUpEvent? = null
) {
    // When no state has been set yet, this does nothing.
    this.value?.let {
        // Example: with events [A], update(event = B) gives [A, B], while update(isLoading =
        // false) keeps [A] and the type.
        this.value = it.copy(
            isLoading = isLoading ?: it.isLoading,
            isSignedUp = isSignedUp ?: it.isSignedUp,
            events = event?.let { newEvent -> (it.events ?: emptyList()) + newEvent } ?: it.events
        )
    }
}
