/*
 * Selection handler for cancellation reasons that recomputes the shared remark-visibility flag
 * from the chosen reason and then forwards the reason to the caller's click callback.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import kotlin.collections.s_2
import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedReasonSelected(
    private val cancellationReasonsList: List<CancellationReasonsData>,
    private val onSelectedReasonClicked: (CancellationReasonsData) -> Unit,
    private val shouldShowRemarkState: MutableState<Boolean>
) : Lambda<Unit>(1),
    (CancellationReasonsData) -> Unit {
    /**
     * The flag is rewritten on every selection, so choosing a reason that is not equal, by the ==
     * of CancellationReasonsData, to s_2.u0 of the list sets it back to false.
     */
    override fun invoke(it: CancellationReasonsData) {
        // The remark field is shown only for the last reason in the list
        cancelWhenFinishedBottomSheetSetShouldShowRemark(
            shouldShowRemarkState,
            it == s_2.u0(cancellationReasonsList),
        )
        onSelectedReasonClicked.invoke(it)
    }
}
