/*
 * Click action that inverts the shared Boolean state on each call, so two calls restore the
 * original value.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class ToggleBottomSheetAction(
    private val shouldShowBottomSheet: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        shouldShowBottomSheet.value = !shouldShowBottomSheet.value
    }
}
