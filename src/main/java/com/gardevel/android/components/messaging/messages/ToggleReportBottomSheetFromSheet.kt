/*
 * Given to the report form as its toggle. It flips the same flag as the close action, so either
 * one changes the sheet's shared visibility.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.MutableState

class ToggleReportBottomSheetFromSheet(
    private val shouldShowBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowBottomSheet.value = !shouldShowBottomSheet.value
    }
}
