/*
 * Reads and patches the summary screen state kept in a MutableLiveData; the readers return false
 * while no state is set, and updates replace the whole state with a modified copy.
 */
@file:JvmName("NewHomeSummaryUiStateKt")

package com.gardevel.android.ui.homecreation.summary

import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent

fun MutableLiveData<NewHomeSummaryUiState>.isHomeCompleted(): Boolean {
    return value?.isHomeCompleted ?: false
}

fun MutableLiveData<NewHomeSummaryUiState>.isLoading(): Boolean {
    return value?.isLoading ?: false
}

/**
 * Updates the current state; null arguments keep the current values.
 * Does nothing while no state is set.
 */
fun MutableLiveData<NewHomeSummaryUiState>.updateState(
    loading: Boolean? = null,
    errorUi: ErrorUi? = null,
    navigationUiEvent: NewHomeNavigationUiEvent? = null
) {
    val state = value
    if (state != null) {
        // Assigning value needs the main thread; because null means keep, errorUi and
        // navigationUiEvent can't be reset to null here.
        value = state.copy(
            isLoading = loading ?: state.isLoading,
            errorUi = errorUi ?: state.errorUi,
            navigationUiEvent = navigationUiEvent ?: state.navigationUiEvent
        )
    }
}
