/*
 * One-shot events for the home address screen: location suggestions to offer, a saved-address
 * confirmation, or an error to display.
 */
package com.gardevel.android.ui.home.ui.address

import com.gardevel.android.ui.errors.utils.ErrorUi
import app.location.Location

sealed class HomeAddressEvent {
    data class LocationSuggestions(val locations: List<Location>) : HomeAddressEvent()

    object ShowAddressSavedSuccess : HomeAddressEvent()

    data class ShowError(val error: ErrorUi) : HomeAddressEvent()
}
