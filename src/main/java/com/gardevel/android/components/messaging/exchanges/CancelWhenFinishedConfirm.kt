/*
 * Confirm handler that, on each call, sets the shared continue-cancellation state to true and only
 * then runs the reason-fetching callback, so anything that callback reads from that state already
 * sees true.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedConfirm(
    private val fetchCancellationReason: () -> Unit,
    private val shouldContinueCancellationState: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        cancelWhenFinishedBottomSheetSetShouldContinueCancellation(shouldContinueCancellationState, true)
        fetchCancellationReason.invoke()
    }
}
