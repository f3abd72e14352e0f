/*
 * Helpers over the address UI state: update copies the current state with a new loading flag and
 * event, and canSave requires a chosen location.
 */
@file:JvmName("HomeAddressUiStateKt")

package com.gardevel.android.ui.home.ui.address

import androidx.lifecycle.MutableLiveData

/**
 * isLoading defaults to false, so a call that omits it clears loading. A null event keeps the
 * current event instead of clearing it. Nothing happens while the LiveData holds no value.
 */
fun MutableLiveData<HomeAddressUiState>.update(
    isLoading: Boolean = false,
    event: HomeAddressEvent? = null,
) {
    val current = this.value ?: return
    this.setValue(
        current.copy(
            isLoading = isLoading,
            event = event ?: current.event,
        )
    )
}

fun HomeAddressUiState.canSave(): Boolean = selectedLocation != null
