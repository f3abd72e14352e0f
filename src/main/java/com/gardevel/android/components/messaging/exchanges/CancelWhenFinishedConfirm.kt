package com.gardevel.android.components.messaging.exchanges

import c0.q0_2
import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedConfirm(
    private val fetchCancellationReason: () -> Unit,
    private val shouldContinueCancellationState: q0_2<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Marks cancellation as continuing before fetching the reasons, so anything reacting to the
     * fetch already sees the flag set.
     */
    override fun invoke() {
        cancelWhenFinishedBottomSheetSetShouldContinueCancellation(shouldContinueCancellationState, true)
        fetchCancellationReason.invoke()
    }
}
