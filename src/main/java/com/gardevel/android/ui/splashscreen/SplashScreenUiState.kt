/*
 * Keeps the splash screen's flags and pending events in LiveData and changes them only through
 * update, which copies the current state so observers receive a new value each time.
 */
package com.gardevel.android.ui.splashscreen

import androidx.lifecycle.MutableLiveData

/**
 * isInMaintenance is set when the installed version is blocked, mustForceUpdate when it is older
 * than the required one. Events stay queued until consumeEvent removes them.
 */
data class SplashScreenUiState(
    val isInMaintenance: Boolean = false,
    val mustForceUpdate: Boolean = false,
    val events: List<SplashScreenEvent> = emptyList(),
)

/**
 * Null arguments keep the current values; a non-null event is appended to the pending events. The
 * first call creates the state.
 */
internal fun update(
    uiState: MutableLiveData<SplashScreenUiState>,
    showAccessBlocked: Boolean? = null,
    showMandatoryUpdate: Boolean? = null,
    event: SplashScreenEvent? = null,
) {
    val state = uiState.value ?: SplashScreenUiState()
    /**
     * Example: events [A] with event B gives [A, B]; a null event keeps the list, and an equal
     * event is appended again rather than merged. Setting value has to happen on the main thread.
     */
    uiState.value = state.copy(
        isInMaintenance = showAccessBlocked ?: state.isInMaintenance,
        mustForceUpdate = showMandatoryUpdate ?: state.mustForceUpdate,
        events = event?.let { state.events + it } ?: state.events,
    )
}
