/*
 * Slider change handler that writes each new float value straight into the shared state, with no
 * rounding or clamping.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableFloatState

@Suppress("ktlint:standard:no-unit-return")
private class UpdateGuestPointsSliderChange(
    private val selectedGuestPoint: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        selectedGuestPoint.floatValue = it
    }
}
