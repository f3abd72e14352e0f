/*
 * Holds a single reusable composable lambda that renders the gallery content from freshly
 * constructed UI state and bottom-sheet models rather than from a view model.
 */
package com.gardevel.android.components.home.view.gallery

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeViewUiState

/**
 * The opt-in is required because rememberModalBottomSheetState is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsHomeViewImageGalleryScreen {
    // Gallery content with default state and no-op callbacks
    internal val defaultContent: @Composable () -> Unit = {
        HomeViewImageGalleryContent(
            HomeViewUiState(),
            HomeBottomSheetUi(),
            rememberModalBottomSheetState(),
            {},
            {},
            {},
            {},
            {}
        )
    }
}
