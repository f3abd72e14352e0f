package com.gardevel.android.components.home.edit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.AnalyticsEvent
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.homeCreation.HomeTypeOfPlace
import com.gardevel.android.components.homeCreation.components.HomeTypeSelection
import home.HomeType

@Composable
fun HomeTypeBottomSheetContent(
    isLoading: Boolean,
    isApartment: Boolean,
    isPrivateRoom: Boolean,
    onSave: (isApartment: Boolean, isPrivateRoom: Boolean) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Keyed on the incoming value: when the caller passes a different isApartment, the local edit
    // is discarded and reset to it; otherwise toggles survive recomposition but are not saved
    // until onSave runs.
    val isApartmentSelected = remember(isApartment) { mutableStateOf(isApartment) }
    val isPrivateRoomSelected = remember(isPrivateRoom) { mutableStateOf(isPrivateRoom) }

    // Tracks the screen view with a fixed screen name.
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditTypeScreen"))
    }

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_type_title),
        isLoading = isLoading,
        onSave = remember(isApartmentSelected, onSave, isPrivateRoomSelected) { { onSave( isApartmentSelected.value, isPrivateRoomSelected.value )} },
        onClose = onCloseBottomSheet,
    ) {
        // The two booleans map onto the shared selector: true gives APARTMENT or PRIVATE_ROOM,
        // false gives HOUSE or WHOLE_UNIT.
        HomeTypeSelection(
            homeType = if (isApartmentSelected.value) HomeType.APARTMENT else HomeType.HOUSE,
            homeTypeOfPlace = if (isPrivateRoomSelected.value) HomeTypeOfPlace.PRIVATE_ROOM else HomeTypeOfPlace.WHOLE_UNIT,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            onIsApartmentClick = remember(isApartmentSelected) { { isApartmentSelected.value = it } },
            onIsPrivateRoomClick = remember(isPrivateRoomSelected) { { isPrivateRoomSelected.value = it } },
        )
    }
}

// --- Preview ---
@MyDevicePreview
@Composable
private fun HomeTypeBottomSheetContentPreview() {
    com.gardevel.android.ui.theme.HomeExchangeTheme {
        HomeTypeBottomSheetContent(
            isLoading = false,
            isApartment = false, // Preset state for preview
            isPrivateRoom = true,
            onSave = { _, _ -> },
            onCloseBottomSheet = {}
        )
    }
}
