/*
 * Stores the SurfaceUnit passed in as the held unit state; no surface number is read or converted
 * when the unit changes.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

private class HomeSurfaceUnitLambda(
    private val surfaceUnitInput: MutableState<SurfaceUnit>
) : (SurfaceUnit) -> Unit {
    override fun invoke(surfaceUnit: SurfaceUnit) {
        surfaceUnitInput.value = surfaceUnit
    }
}
