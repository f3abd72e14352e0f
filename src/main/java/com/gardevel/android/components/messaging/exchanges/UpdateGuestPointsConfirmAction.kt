/*
 * When invoked, reads the current float in the shared slider state and passes it to the confirm
 * callback, rounded to an Int.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableFloatState
import kotlin.math.roundToInt

@Suppress("ktlint:standard:no-unit-return")
private class UpdateGuestPointsConfirmAction(
    private val onConfirmUpdateGuestPoints: (Int) -> Unit,
    private val selectedGuestPoint: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        // The state is read at call time, so the latest slider value is used; for example, 12.5
        // becomes 13.
        onConfirmUpdateGuestPoints(selectedGuestPoint.floatValue.roundToInt())
    }
}
