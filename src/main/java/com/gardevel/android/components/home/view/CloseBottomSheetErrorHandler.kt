/*
 * A function object that ignores the throwable it receives, null included, and always resets the
 * shared bottom sheet state to a newly built default HomeBottomSheetUi.
 */
package com.gardevel.android.components.home.view

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi

class CloseBottomSheetErrorHandler(
    private val bottomSheetUiState: MutableState<HomeBottomSheetUi?>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        bottomSheetUiState.value = HomeBottomSheetUi()
    }
}
