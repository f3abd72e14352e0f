package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import app.location.Location

private class HomeLocationResetLambda(
    private val selectedLocation: MutableState<Location>
) : () -> Unit {
    /**
     * Replaces the whole selection rather than editing fields, so every prior location value is
     * dropped.
     */
    override fun invoke() {
        // Resets the selection to a location built entirely from defaults
        selectedLocation.value = Location()
    }
}
