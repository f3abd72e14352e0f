package com.gardevel.android.components.homeCreation.components

import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

/** No-op unit change callback for the surface input preview **/
internal object ComposableSingletonsHomeCreationComponents4_1 {
    /**
     * Ignores the chosen unit. The preview keeps showing the metric label it was given.
     */
    @JvmField
    val lambda: (SurfaceUnit) -> Unit = { }
}
