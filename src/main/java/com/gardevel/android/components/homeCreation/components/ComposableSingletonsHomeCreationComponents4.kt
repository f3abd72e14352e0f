/*
 * Renders HomeSurfaceInput starting at 0 with the metric unit label; both the unit and value
 * callbacks point at no-op lambdas held in sibling objects.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.runtime.Composable
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

/** Preview content: surface input in metric units **/
internal object ComposableSingletonsHomeCreationComponents4 {
    /**
     * Because this is an object property, the lambda is created once and the same instance is
     * reused on each use.
     */
    @JvmField
    val lambda: @Composable () -> Unit = {
        HomeSurfaceInput(
                0,
                SurfaceUnit.METRIC.label,
                onUnitChanged = ComposableSingletonsHomeCreationComponents4_1.lambda,
                onChanged = ComposableSingletonsHomeCreationComponents4_2.lambda
                )
    }
}
