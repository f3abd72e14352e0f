/*
 * Extension functions on the screen's LiveData that read fields, with defaults when no state is
 * set, and write changes by copying the current state. updateState does nothing until a value
 * exists, so an initial state must be set first.
 */
@file:JvmName("NewHomeAmenitiesUiStateKt")

package com.gardevel.android.ui.homecreation.amenities

import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import listing.model.ExchangeRule

/**
 * Helper functions to update the ui state more easily.
 */

fun MutableLiveData<NewHomeAmenitiesUiState>.amenities(): Set<ExchangeRule> {
    return value?.amenities ?: setOf()
}

fun MutableLiveData<NewHomeAmenitiesUiState>.isLoading(): Boolean {
    return value?.isLoading ?: false
}

fun MutableLiveData<NewHomeAmenitiesUiState>.isSavedStateUnchanged(): Boolean {
    // Relies on the state's equality, so only the amenities are compared and changed flags still
    // count as unchanged. A null current value also gives true.
    return value?.savedState == value
}

fun MutableLiveData<NewHomeAmenitiesUiState>.updateState(
    amenities: Set<ExchangeRule>? = null,
    isAllergiesChecked: Boolean? = null,
    isAllergiesInErrorState: Boolean? = null,
    scrollToAllergies: Boolean? = null,
    isLoading: Boolean? = null,
    errorUi: ErrorUi? = null,
    navigationUiEvent: NewHomeNavigationUiEvent? = null,
    savedState: NewHomeAmenitiesUiState? = null
) {
    value?.let {
        val oldState = it

        // A null argument keeps the old field, so this call cannot set errorUi, navigationUiEvent
        // or savedState back to null.
        value = oldState.copy(
            amenities = amenities ?: oldState.amenities,
            isAllergiesChecked = isAllergiesChecked ?: oldState.isAllergiesChecked,
            isAllergiesInErrorState = isAllergiesInErrorState ?: oldState.isAllergiesInErrorState,
            scrollToAllergies = scrollToAllergies ?: oldState.scrollToAllergies,
            isLoading = isLoading ?: oldState.isLoading,
            errorUi = errorUi ?: oldState.errorUi,
            navigationUiEvent = navigationUiEvent ?: oldState.navigationUiEvent,
            savedState = savedState ?: oldState.savedState,
        )
    }
}
