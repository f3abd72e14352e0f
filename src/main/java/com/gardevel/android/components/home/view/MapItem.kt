/*
 * Shows the map for the home's approximate position and wires its three callbacks to screen
 * changes. Each callback is an action object that forwards a HomeSection to onShowScreen.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

/**
 * List item displaying a map of the home's approximate location.
 */
@Composable
internal fun LazyItemScope.MapItem(
    state: HomeViewUiState,
    onShowScreen: (HomeSection) -> Unit,
) {
    // remember keyed on onShowScreen keeps the same action instances across recompositions and
    // builds new ones only when the callback changes.
    HomeViewMap(
        position = state.commonProperties.approximatePosition,
        visualBlocker = state.visualBlocker,
        onMapClicked = remember(onShowScreen) { ShowMapAction(onShowScreen) },
        onCreateHome = remember(onShowScreen) { ShowNewHomeAction(onShowScreen) },
        onCompleteHome = remember(onShowScreen) { HomeEditAction(onShowScreen) },
    )
}
