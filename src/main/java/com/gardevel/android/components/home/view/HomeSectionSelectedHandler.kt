/*
 * A callback that opens the bottom sheet for a chosen section by replacing the shared state with a
 * HomeBottomSheetUi marked as shown and carrying that section. CloseBottomSheetErrorHandler resets
 * state of this same type back to a default value.
 */
package com.gardevel.android.components.home.view

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeSection

class HomeSectionSelectedHandler(
    private val bottomSheetUiState: MutableState<HomeBottomSheetUi?>,
) : (HomeSection) -> Unit {
    override fun invoke(section: HomeSection) {
        bottomSheetUiState.value = HomeBottomSheetUi(
            show = true,
            section = section
        )
    }
}
