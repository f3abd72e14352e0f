/*
 * Flips the shared bottom-sheet visibility flag on every call, so repeated calls alternate between
 * shown and hidden.
 */
package com.gardevel.android.components.profile

import androidx.compose.runtime.MutableState

class ProfileFragmentCloseBottomSheet(
    private val shouldShowBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        shouldShowBottomSheet.value = !shouldShowBottomSheet.value
    }
}
