/*
 * Extension helpers on the description state's LiveData that detect unsaved edits and merge
 * partial updates; updateState does nothing until a value exists, so the holder must be seeded
 * first.
 */
@file:JvmName("NewHomeDescriptionUiStateKt")

package com.gardevel.android.ui.homecreation.description

import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent

/**
 * Equality covers only the three texts, so this is true when they match the saved snapshot, or
 * when nothing was saved yet and all three are blank.
 */
fun MutableLiveData<NewHomeDescriptionUiState>.isStateUnchanged(): Boolean {
    return value == value?.savedState ||
            (value?.savedState == null && value?.isEmpty() == true) // case during init
}

fun MutableLiveData<NewHomeDescriptionUiState>.isLoading(): Boolean {
    return value?.isLoading ?: false
}

/**
 * Allows to update the current state. Send a post request to notify observers.
 */
fun MutableLiveData<NewHomeDescriptionUiState>.updateState(
    title: String? = null,
    home: String? = null,
    neighborhood: String? = null,
    isLoading: Boolean? = null,
    errorUi: ErrorUi? = null,
    navigationUiEvent: NewHomeNavigationUiEvent? = null,
    savedState: NewHomeDescriptionUiState? = null,
) {
    // Null arguments keep the current fields, so no field can be cleared to null here; postValue
    // applies later, so reading value right after may still see the old state.
    value?.let { capturedState ->
        postValue( // post request to notify observers
            capturedState.copy(
                title ?: capturedState.title,
                home ?: capturedState.home,
                neighborhood ?: capturedState.neighborhood,
                isLoading ?: capturedState.isLoading,
                errorUi ?: capturedState.errorUi,
                navigationUiEvent ?: capturedState.navigationUiEvent,
                savedState ?: capturedState.savedState,
            )
        )
    }
}
