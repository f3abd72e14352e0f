package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import app.location.Location2

private class HomeLocationSelectionLambda(
    private val selectedLocation: MutableState<Location2>
) : (Location2) -> Unit {
    /**
     * Replaces the held location with the picked one as a whole.
     */
    override fun invoke(location: Location2) {
        selectedLocation.value = location
    }
}
