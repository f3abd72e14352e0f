/*
 * Holds a home's loaded surface value and its unit for display.
 */
package com.gardevel.android.ui.home.ui.information.surface

data class HomeSurfaceState(
    val surface: Int?,
    val surfaceUnit: SurfaceUnit
)
