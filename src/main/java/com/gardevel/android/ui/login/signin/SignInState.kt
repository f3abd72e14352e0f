package com.gardevel.android.ui.login.signin

import androidx.lifecycle.MutableLiveData

// Null arguments keep the current values; a non-null event is appended to the pending events.
internal fun MutableLiveData<SignInUiState>.update(
    isLoading: Boolean? = null,
    isSignedIn: Boolean? = null,
    event: SignInEvent? = null
) {
    // When no state has been set yet, this does nothing, so callers must assign a full
    // SignInUiState before relying on update.
    this.value?.let {
        this.value = it.copy(
            isLoading = isLoading ?: it.isLoading,
            isSignedIn = isSignedIn ?: it.isSignedIn,
            events = event?.let { newEvent -> (it.events ?: emptyList()) + newEvent } ?: it.events
        )
    }
}
