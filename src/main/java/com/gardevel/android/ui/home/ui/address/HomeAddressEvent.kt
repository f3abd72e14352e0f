package com.gardevel.android.ui.home.ui.address

import com.gardevel.android.ui.errors.utils.ErrorUi
import v7.a_2

/**
 * One-off events carried inside HomeAddressUiState.
 */
sealed class HomeAddressEvent {
    data class LocationSuggestions(val locations: List<a_2>) : HomeAddressEvent()

    object ShowAddressSavedSuccess : HomeAddressEvent()

    data class ShowError(val error: ErrorUi) : HomeAddressEvent()
}
