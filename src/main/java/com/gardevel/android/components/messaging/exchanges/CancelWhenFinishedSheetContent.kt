/*
 * Content lambda for the cancel-when-finished sheet. Outside the skip path it reads the shared
 * remark-visibility flag and hands it, with the column scope and a CancelWhenFinishedRemarkField
 * wrapped by c_2.b under key -1043054497, to B.c_2.d. CancelWhenFinishedReasonSelected is the
 * handler shown here that writes that flag.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import c0.p_2
import androidx.compose.runtime.MutableState
import k0.c_2
import kotlin.jvm.internal.Lambda

/**
 * remarkState and maxLength are only passed through to the remark field; this class neither reads
 * nor writes them itself.
 */
internal class CancelWhenFinishedSheetContent(
    private val bottomSheetScope: ColumnScope,
    private val shouldShowRemarkState: MutableState<Boolean>,
    private val remarkState: MutableState<String>,
    private val maxLength: Int
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) == 2 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(
                    918184839,
                    changed,
                    -1,
                    "com.gardevel.android.components.messaging.exchanges.CancelWhenFinishedBottomSheet.<anonymous>.<anonymous> (ExchangeDetailsBottomSheet.kt:255)",
                )
            }
            // The flag is read on each non-skipped call, so a change made by the reason-selection
            // handler reaches B.c_2.d the next time this body runs.
            B.c_2.d(
                bottomSheetScope,
                cancelWhenFinishedBottomSheetShouldShowRemark(
                    shouldShowRemarkState,
                ),
                null,
                null,
                null,
                null,
                c_2.b(
                    composer,
                    -1043054497,
                    true,
                    CancelWhenFinishedRemarkField(
                        remarkState,
                        maxLength,
                    ),
                ),
                composer,
                1572864,
                30,
            )
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
