/*
 * Snapshot of the home address screen: the chosen location, a loading flag and a pending event.
 */
package com.gardevel.android.ui.home.ui.address

import app.location.Location

data class HomeAddressUiState(
    val selectedLocation: Location? = null,
    val isLoading: Boolean = false,
    val event: HomeAddressEvent? = null,
)
