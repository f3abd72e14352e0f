package com.gardevel.android.ui.home.ui.address

import v7.a_2

/**
 * Single state for the address screen; event holds a pending one-off event.
 */
data class HomeAddressUiState(
    val selectedLocation: a_2? = null,
    val isLoading: Boolean = false,
    val event: HomeAddressEvent? = null,
)
