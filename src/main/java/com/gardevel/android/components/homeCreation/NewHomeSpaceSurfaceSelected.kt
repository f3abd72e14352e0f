package com.gardevel.android.components.homeCreation

import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

/**
 * No-op callback for a surface unit being selected.
 */
internal val noOpSurfaceUnitSelected = object : Function1<SurfaceUnit, Unit> {
    // Ignores the chosen surface unit, so no unit change is recorded.
    override fun invoke(surfaceUnit: SurfaceUnit) {
    }
}
