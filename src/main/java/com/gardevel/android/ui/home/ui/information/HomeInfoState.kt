package com.gardevel.android.ui.home.ui.information

import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import app.home2.HomeResponse

/**
 * State for the home info content
 */
data class HomeInfoState (
    val home: HomeResponse,
    val surfaceUnit: SurfaceUnit,
)
