/*
 * Copies the chosen LocationType into the held state; a null is accepted and stored as is, leaving
 * no type selected.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.homeCreation.LocationType

private class HomeLocationTypeSelectionLambda(
    private val selectedLocationType: MutableState<LocationType?>
) : (LocationType?) -> Unit {
    override fun invoke(type: LocationType?) {
        selectedLocationType.value = type
    }
}
