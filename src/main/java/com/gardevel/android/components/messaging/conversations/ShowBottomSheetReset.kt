/*
 * Closes the filter bottom sheet by setting the shared shouldShowBottomSheet flag to false.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.runtime.MutableState

internal class ShowBottomSheetReset(
    private val shouldShowBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        shouldShowBottomSheet.value = false
    }
}
