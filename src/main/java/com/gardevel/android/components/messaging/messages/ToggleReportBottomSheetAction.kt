/*
 * Serves as the sheet's close action. Because it negates the flag instead of setting it to false,
 * it hides the sheet only while the flag is true.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.MutableState

class ToggleReportBottomSheetAction(
    private val shouldShowBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowBottomSheet.value = !shouldShowBottomSheet.value
    }
}
