/*
 * Adds LiveData helpers for the space state that read with defaults when no value is set and write
 * by copying the current value. A null argument to updateState keeps the existing field, and
 * isStateUnchanged compares the value with its own savedState snapshot.
 */
package com.gardevel.android.ui.homecreation.space

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent

val LiveData<NewHomeSpaceUiState>.isCompleted: Boolean
    get() = value?.isCompleted ?: false

fun LiveData<NewHomeSpaceUiState>.space(): Map<NewHomeSpaceType, Int> = value?.space ?: emptyMap()

fun MutableLiveData<NewHomeSpaceUiState>.updateState(
    space: Map<NewHomeSpaceType, Int>? = null,
    surfaceValue: Int? = null,
    surfaceUnit: SurfaceUnit? = null,
    isUsaSize: Boolean? = null,
    isLoading: Boolean? = null,
    errorUi: ErrorUi? = null,
    navigationUiEvent: NewHomeNavigationUiEvent? = null,
    savedState: NewHomeSpaceUiState? = null
) {
    // Without a current value nothing happens, so the LiveData needs an initial state first.
    value?.let {
        value = it.copy(
            space = space ?: it.space,
            surface = it.surface.copy(
                value = surfaceValue ?: it.surface.value,
                unit = surfaceUnit ?: it.surface.unit
            ),
            isUsaSize = isUsaSize ?: it.isUsaSize,
            isLoading = isLoading ?: it.isLoading,
            errorUi = errorUi ?: it.errorUi,
            navigationUiEvent = navigationUiEvent ?: it.navigationUiEvent,
            savedState = savedState ?: it.savedState
        )
    }
}

val MutableLiveData<NewHomeSpaceUiState>.isLoading: Boolean
    get() = value?.isLoading ?: false

/**
 * Because equality covers only the entered data, loading, error or navigation changes still count
 * as unchanged; with no value it is true.
 */
val MutableLiveData<NewHomeSpaceUiState>.isStateUnchanged: Boolean
    get() = value?.savedState == value
