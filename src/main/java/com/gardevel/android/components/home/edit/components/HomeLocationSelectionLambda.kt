/*
 * Replaces the held location state with the Location passed in, so readers of that state see the
 * new selection.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import app.location.Location

private class HomeLocationSelectionLambda(
    private val selectedLocation: MutableState<Location>
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        selectedLocation.value = location
    }
}
