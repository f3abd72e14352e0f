/*
 * Negates the shared shouldShowBottomSheet flag, so each call switches between shown and hidden,
 * and two calls in a row cancel out.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.MutableState

class ToggleBottomSheetAction(
    private val shouldShowBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowBottomSheet.value = !shouldShowBottomSheet.value
    }
}
