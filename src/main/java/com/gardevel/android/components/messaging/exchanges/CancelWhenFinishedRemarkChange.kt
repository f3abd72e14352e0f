/*
 * Change handler for the remark text that writes new input to the shared remark state only when it
 * fits within maxLength.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedRemarkChange(
    private val maxLength: Int,
    private val remarkState: MutableState<String>
) : Lambda<Unit>(1),
    (String) -> Unit {
    override fun invoke(it: String) {
        // Too-long input is dropped whole, not cut: with maxLength 200, a 201-character paste
        // leaves the previous remark in place, while exactly 200 characters are stored.
        if (it.length <= maxLength) {
            cancelWhenFinishedBottomSheetSetRemark(remarkState, it)
        }
    }
}
