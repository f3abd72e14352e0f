package com.gardevel.android.components.home.view

import androidx.compose.runtime.Composable
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeCommonUiProperties
import com.gardevel.android.components.home.common.models.HomeViewUiState
import models.HomeAddress
import models.HomeCapacity
import com.gardevel.android.components.homeCreation.HomeDescription
import app.home2.HomeDetails
import app.home2.HomeResponse
import listing.model.HomeType

// Preview content for the home view screen
object `ComposableSingletons$HomeViewScreenKt` {
  internal val lambda_1: @Composable () -> Unit = @Composable {
      // Many optional detail and capacity fields are null, so the screen is previewed with partial
      // data rather than a fully filled home.
      val home = HomeResponse(
        id = 1,
        details = HomeDetails(100f, null, null, 1, 1, 1, 2, 1, 1, 1, 1, 1, 1, null, 2, 1, 1, 1),
        type = HomeType.APARTMENT.code,
        descriptions = listOf(HomeDescription("Amazing view", "Good place", null, "Good feature", "en")),
        completion = 100,
        capacity = HomeCapacity(4, null, null, null, null, 2, null, null, null, null, null, null, 1, 8),
        address = HomeAddress("France", null, null, "Paris"))
      // The ui state wraps the sample home, and empty callbacks keep the preview free of side
      // effects.
      HomeViewContent(
        uiState = HomeViewUiState(HomeCommonUiProperties(home)),
        bottomSheetUi = HomeBottomSheetUi(),
        onAction = {},
        onSectionClick = {},
        onSectionEdit = {},
        onBack = {})
  }

}
