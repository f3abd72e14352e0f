/*
 * Draws the remark length counter. Each call either takes the skip path or, between the
 * p_2.I()-guarded p_2.U and p_2.T calls, passes a text built from the current remark and the limit
 * to R1_2.b together with the composer.
 */
package com.gardevel.android.components.messaging.exchanges

import Z.R1_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import c0.p_2
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedRemarkCounter(
    private val maxLength: Int,
    private val remarkState: MutableState<String>
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) == 2 && composer.t()) {
            composer.A()
        } else {
            // The key -258026490 matches the one CancelWhenFinishedRemarkField passes to c_2.b
            // when it wraps this counter.
            if (p_2.I()) {
                p_2.U(
                    -258026490,
                    changed,
                    -1,
                    "com.gardevel.android.components.messaging.exchanges.CancelWhenFinishedBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExchangeDetailsBottomSheet.kt:270)",
                )
            }
            // The remark is read from remarkState on every draw and counted by String.length, so
            // "abc" with maxLength 200 shows "3 / 200".
            R1_2.b(
                "${cancelWhenFinishedBottomSheetRemark(remarkState).length} / $maxLength",
                t_2.h(Modifier.a_5, 0.0f, 1, null),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.h(TextAlign.b.b()),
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
