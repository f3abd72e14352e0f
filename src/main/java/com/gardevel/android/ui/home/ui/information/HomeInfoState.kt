package com.gardevel.android.ui.home.ui.information

import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import p7.C_2

/**
 * State for the home info content
 */
data class HomeInfoState (
    val home: C_2,
    val surfaceUnit: SurfaceUnit,
)
