/*
 * Reads and updates the location UI state held in a MutableLiveData. Each write copies the current
 * value and assigns it back, and does nothing while the value is null, so the LiveData must be
 * given an initial state first. isSavedStateUnchanged relies on the state's equals, which checks
 * only location and type.
 */
@file:JvmName("NewHomeLocationUiStateKt")

package com.gardevel.android.ui.homecreation.location

import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import places.PlacePrediction

fun MutableLiveData<NewHomeLocationUiState>.address(): String? =
    value?.location?.fullText()

fun MutableLiveData<NewHomeLocationUiState>.locationType(): Int? =
    value?.type

/**
 * A null argument means keep the current field, so no field can be cleared here. For example,
 * passing only isLoading = true leaves location, type and errorUi as they were.
 */
fun MutableLiveData<NewHomeLocationUiState>.updateLocationState(
    location: PlacePrediction? = null,
    inputFromGeolocation: String? = null,
    type: Int? = null,
    isLoading: Boolean? = null,
    errorUi: ErrorUi? = null,
    navigationUiEvent: NewHomeNavigationUiEvent? = null,
    homeId: Int? = null,
    savedState: NewHomeLocationUiState? = null
) {
    value?.let {
        value = it.copy(
            location = location ?: it.location,
            type = type ?: it.type,
            homeId = homeId ?: it.homeId,
            isLoading = isLoading ?: it.isLoading,
            inputFromGeolocation = inputFromGeolocation ?: it.inputFromGeolocation,
            errorUi = errorUi ?: it.errorUi,
            navigationUiEvent = navigationUiEvent ?: it.navigationUiEvent,
            savedState = savedState ?: it.savedState
        )
    }
}

fun MutableLiveData<NewHomeLocationUiState>.isLoading(): Boolean =
    value?.isLoading ?: false

fun MutableLiveData<NewHomeLocationUiState>.updateInputPredictions(
    predictions: List<PlacePrediction>? = null
) {
    // Unlike updateLocationState, a null argument replaces the list with null and so clears it.
    value?.let {
        value = it.copy(inputPredictions = predictions)
    }
}

fun MutableLiveData<NewHomeLocationUiState>.isSavedStateUnchanged(): Boolean =
    savedState() == value

fun MutableLiveData<NewHomeLocationUiState>.savedState(): NewHomeLocationUiState? =
    value?.savedState
