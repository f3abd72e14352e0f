/*
 * Adds a partial-update helper to LiveData holding a CalendarUiState, which copies the current
 * value with the chosen fields replaced.
 */
@file:JvmName("CalendarUiStateKt")

package com.gardevel.android.ui.home.ui.calendar

import androidx.lifecycle.MutableLiveData
import app.home2.HomeAvailabilityRequest
import com.gardevel.android.ui.errors.utils.ErrorUi

// Only fields passed as non-null replace the current state's values; nothing happens without a current state.
fun MutableLiveData<CalendarUiState>.update(
    homeId: Int? = null,
    isLoading: Boolean? = null,
    error: ErrorUi? = null,
    isContactAllowed: Boolean? = null,
    availabilities: List<HomeAvailabilityRequest>? = null
) {
    // Since null means keep, homeId or error cannot be reset to null through this helper;
    // assigning value must happen on the main thread, as LiveData requires.
    value?.let { state ->
        value = state.copy(
            homeId = homeId ?: state.homeId,
            isContactAllowed = isContactAllowed ?: state.isContactAllowed,
            isLoading = isLoading ?: state.isLoading,
            error = error ?: state.error,
            availabilities = availabilities ?: state.availabilities
        )
    }
}
