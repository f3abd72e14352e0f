package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.homeCreation.components.HomeSurfaceInput
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.theme.HomeExchangeTheme
import analytics.AnalyticsEvent

@Composable
fun HomeSurfaceBottomSheetContent(
    isLoading: Boolean,
    surface: Int,
    surfaceUnit: SurfaceUnit,
    onSave: (surface: Int, surfaceUnit: SurfaceUnit) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Keyed on surface, so a new value from the caller, such as after a save, resets the draft and
    // drops unsaved edits; otherwise the field keeps its first value.
    val surfaceInput = remember(surface) { mutableIntStateOf(surface) }
    // Same keying for the unit: a changed surfaceUnit from the caller replaces the user's unsaved
    // choice.
    val surfaceUnitInput = remember(surfaceUnit) { mutableStateOf(surfaceUnit) }

    // Sends one screen view event for the surface editor when this content is shown.
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditSurfaceScreen"))
    }

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_surface_area_title),
        onSave = { onSave(surfaceInput.intValue, surfaceUnitInput.value) },
        onCloseBottomSheet = onCloseBottomSheet,
        isLoading = isLoading,
    ) {
        HomeSurfaceInput(
            surface = surfaceInput.intValue,
            unit = surfaceUnitInput.value.label,
            onChangeUnit = { surfaceUnitInput.value = it },
            onChange = { surfaceInput.intValue = it },
        )
    }
}

@Preview()
@Composable
private fun HomeTitleBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeTitleBottomSheetContent(
            isLoading = false,
            title = "Test title",
            onSave = { },
            onCloseBottomSheet = {}
        )
    }
}

@Preview()
@Composable
private fun HomeSurfaceBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeSurfaceBottomSheetContent(
            isLoading = false,
            surface = 130,
            surfaceUnit = SurfaceUnit.M2,
            onSave = { _, _ -> },
            onCloseBottomSheet = {}
        )
    }
}
