package com.gardevel.android.components.messaging.exchanges

import Z.R1_2
import a1.j_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.e_2
import c0.m_2
import c0.p_2
import c0.q0_2
import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedRemarkCounter(
    private val maxLength: Int,
    private val remarkState: q0_2<String>
) : Lambda<Unit>(2),
    (m_2, Int) -> Unit {
    /**
     * Draws the "current / max" counter under the remark field, e.g. "12 / 200" when maxLength is
     * 200.
     */
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) == 2 && composer.t()) {
            composer.A()
        } else {
            // Trace markers are emitted only while composition tracing is on; the start and end
            // calls must stay paired.
            if (p_2.I()) {
                p_2.U(
                    -258026490,
                    changed,
                    -1,
                    "com.gardevel.android.components.messaging.exchanges.CancelWhenFinishedBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExchangeDetailsBottomSheet.kt:270)",
                )
            }
            R1_2.b(
                "${cancelWhenFinishedBottomSheetRemark(remarkState).length} / $maxLength",
                t_2.h(e_2.a_5, 0.0f, 1, null),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                j_2.h(j_2.b.b()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                130556,
            )
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
