package com.gardevel.android.components.messaging.exchanges

import c0.q0_2
import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedRemarkChange(
    private val maxLength: Int,
    private val remarkState: q0_2<String>
) : Lambda<Unit>(1),
    (String) -> Unit {
    /**
     * Text longer than maxLength is dropped whole, not truncated, so the stored remark keeps its
     * previous value.
     */
    override fun invoke(it: String) {
        if (it.length <= maxLength) {
            cancelWhenFinishedBottomSheetSetRemark(remarkState, it)
        }
    }
}
