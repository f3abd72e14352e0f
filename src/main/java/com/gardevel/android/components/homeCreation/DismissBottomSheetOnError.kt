/*
 * Sets the shared bottom-sheet visibility flag to false on every call, ignoring the passed cause.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

internal class DismissBottomSheetOnError(private val shouldShowBottomSheet: MutableState<Boolean>) :
    (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
        shouldShowBottomSheet.value = false
    }
}
