/*
 * Maps the home UI state onto the positional arguments of the header composable and turns its
 * three callbacks into requests. Page changes become actions sent to onAction, while page taps and
 * blocker taps become section requests, one for a full screen and one for a bottom sheet.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin

class HomeViewHeaderItem(
    private val state: HomeViewUiState,
    private val lazyListState: LazyListState,
    private val onAction: (HomeAction) -> Unit,
    private val onShowScreen: (HomeSection) -> Unit,
    private val onShowBottomSheet: (HomeSection) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        HomeViewHeader(
            lazyListState,
            state.commonProperties.home.images.orEmpty(),
            state.isAlreadyContacted,
            state.commonProperties.showCollectionLabel,
            state.commonProperties.home.minNumberOfNights ?: 0,
            // true while a visual blocker is shown
            state.visualBlocker != HomeBlocker.None,
            { page ->
                onAction(HomeAction.UpdateHomeImagePosition(page))
            },
            { page ->
                onShowScreen(HomeSection.Images(page))
            },
            {
                // The blocker sheet opens with PHOTO as its origin.
                onShowBottomSheet(HomeSection.Blocker(HomeBlockerOrigin.PHOTO))
            },
        )
    }
}
