/*
 * Holds the editable home type and shared-parts codes together with loading, error and navigation
 * flags, and derives two booleans from the raw codes.
 */
package com.gardevel.android.ui.home.ui.information.type

import com.gardevel.android.components.homeCreation.HomeType
import com.gardevel.android.ui.errors.utils.ErrorUi

data class HomeTypeUiState(
    val homeId : Int?,
    val type : Int?,
    val sharedParts: Int?,
    val animateChange : Boolean,
    val isLoading: Boolean = false,
    val error: ErrorUi? = null,
    val navigateToPreviousScreen: Boolean = false
){
    /**
     * A null type or any value other than the apartment code reads as false.
     */
    val isApartment: Boolean
        get() = type == HomeType.APARTMENT.value

    // sharedParts: 2 is a private room, 1 otherwise
    val isPrivateRoom: Boolean
        get() = sharedParts == 2
}
