/*
 * Renders the full home view screen from a single hand-built HomeResponse. The response is wrapped
 * in HomeCommonUiProperties and then HomeViewUiState, paired with a default HomeBottomSheetUi, and
 * given empty callbacks, so no action or navigation has any effect.
 */
package com.gardevel.android.components.home.view

import androidx.compose.runtime.Composable
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeCommonUiProperties
import com.gardevel.android.components.home.common.models.HomeViewUiState
import app.home2.HomeDescriptionEntry
import app.home2.HomeDetail
import app.home2.HomeResponse
import listing.model.HomeType

// Preview content for the home view screen
object ComposableSingletonsHomeViewScreen {
  internal val homeViewContent: @Composable () -> Unit = @Composable {
      val home = HomeResponse(
        id = 1,
        detail = HomeDetail(100.0, null, null, 1, 1, 1, 2, 1, 1, 1, 1, 1, 1, null, 2, 1, 1, 1),
        type = HomeType.APARTMENT.code,
        homeDescription = listOf(HomeDescriptionEntry("Amazing view", "Good place", null, "Good feature", "en")),
        completionRate = 100,
        capacity = 4,
        address = "Paris, France")
      // HomeBottomSheetUi() uses only its defaults, so any sheet it shows depends entirely on
      // those defaults.
      HomeViewContent(
        state = HomeViewUiState(HomeCommonUiProperties(home)),
        bottomSheetUiState = HomeBottomSheetUi(),
        onAction = {},
        onShowScreen = {},
        onShowBottomSheet = {},
        onCloseBottomSheet = {})
  }

}
