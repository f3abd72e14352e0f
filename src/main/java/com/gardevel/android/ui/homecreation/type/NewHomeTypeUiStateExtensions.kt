/*
 * Provides helpers that read and update the home-creation LiveData states. updateTypeState merges
 * its arguments into the current state by copy. isSavedStateUnchanged compares the current state
 * with its snapshot using the selection-only equality. homePosition reduces a location state to a
 * coordinate pair.
 */
@file:JvmName("NewHomeTypeUiStateKt")

package com.gardevel.android.ui.homecreation.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import com.gardevel.android.ui.homecreation.location.NewHomeLocationUiState

/**
 * An empty LiveData gives false rather than null.
 */
fun LiveData<NewHomeTypeUiState>.isHouseType() = value?.value == 1

fun LiveData<NewHomeTypeUiState>.isApartmentType() = value?.value == 2

fun MutableLiveData<NewHomeTypeUiState>.savedState() = value?.savedState

/**
 * Error or navigation changes don't count as changes. If the LiveData is empty, null equals null
 * and this gives true.
 */
val MutableLiveData<NewHomeTypeUiState>.isSavedStateUnchanged get() = savedState() == value

fun MutableLiveData<NewHomeTypeUiState>.updateTypeState(
    value: Int? = null,
    sharedPart: Int? = null,
    isPrimary: Boolean? = null,
    errorUi: ErrorUi? = null,
    navigationUiEvent: NewHomeNavigationUiEvent? = null,
    savedState: NewHomeTypeUiState? = null
) {
    // It does nothing while the LiveData is empty, so it must be seeded first. A null argument
    // keeps the current field, so updateTypeState(sharedPart = 2) leaves value and isPrimary as
    // they were.
    this.value?.let {
        this.value = it.copy(
            value = value ?: it.value,
            sharedPart = sharedPart ?: it.sharedPart,
            isPrimary = isPrimary ?: it.isPrimary,
            errorUi = errorUi ?: it.errorUi,
            navigationUiEvent = navigationUiEvent ?: it.navigationUiEvent,
            savedState = savedState ?: it.savedState
        )
    }
}

fun LiveData<NewHomeLocationUiState>.homePosition(): Pair<Double, Double>? {
    // It is null when there is no state or no location.
    return value?.location?.let { it.latitude to it.longitude }
}
