package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import location.Location
import analytics.AnalyticsEvent
import com.gardevel.android.R
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.common.RadioButtonComponents
import com.gardevel.android.components.homeCreation.LocationType
import com.gardevel.android.components.homeCreation.components.HomeLocationInput
import com.gardevel.android.ui.theme.HomeExchangeTheme

@Composable
internal fun HomeLocationBottomSheetContent(
    currentLocation: Location,
    locations: List<Location>,
    isLoading: Boolean,
    isAddressVerified: Boolean,
    onFetchLocations: (query: String, coordinatesOnly: Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    onSave: (Location) -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current

    // Keyed on nothing, so the draft is seeded from currentLocation once and keeps the user's pick
    // across recompositions; a later change to currentLocation does not reset it.
    val selectedLocation: MutableState<Location> = remember { mutableStateOf(currentLocation) }
    // Saving is only possible once a different, resolved location has been picked
    val isSaveEnabled = selectedLocation.value != currentLocation && selectedLocation.value.id != null

    // Sends the screen-view event under its own name so the address sheet is tracked apart from
    // the location-type sheet.
    SendScreenAnalytics {
        analyticsManager.trackEvent(AnalyticsEvent.ScreenViewEvent(screenName = "HomeEditAddressScreen"))
    }

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_address_title),
        onSaveClick = { onSave(selectedLocation.value) },
        isSaveEnabled = isSaveEnabled,
        isLoading = isLoading,
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        HomeLocationInput(
            locations = locations,
            selectedLocation = selectedLocation.value,
            isLoading = false,
            showTitle = false,
            isAddressVerified = isAddressVerified,
            onFetchLocations = onFetchLocations,
            onLocationSelected = { location: Location -> selectedLocation.value = location },
            onLocationCleared = { selectedLocation.value = selectedLocation.value.clear() },
            onPrivacyPolicyClick = onPrivacyPolicyClick,
        )
    }
}

@Composable
internal fun HomeLocationTypeBottomSheetContent(
    savedLocationType: LocationType,
    isLoading: Boolean,
    onSave: (LocationType) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current

    // The selection lives only in this sheet until Save, so closing without saving leaves
    // savedLocationType as it was.
    val selectedLocationType: MutableState<LocationType> = remember { mutableStateOf(savedLocationType) }

    SendScreenAnalytics {
        analyticsManager.trackEvent(AnalyticsEvent.ScreenViewEvent(screenName = "HomeEditLocationTypeScreen"))
    }

    // No isSaveEnabled is passed, so whatever the generic sheet uses by default applies, even when
    // the saved type is re-chosen.
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.new_home_location_title),
        onSaveClick = { onSave(selectedLocationType.value) },
        isLoading = isLoading,
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        RadioButtonComponents(
            selectedValue = selectedLocationType.value,
            entries = LocationType.entries,
            label = { locationType ->
                when (locationType) {
                    LocationType.EXACT -> stringResource(R.string.address)

                    LocationType.ZIP_CODE -> stringResource(R.string.zip_code)

                    LocationType.APPROXIMATE -> stringResource(R.string.city)
                }
            },
            onSelectedValueChanged = { value ->
                selectedLocationType.value = value
            },
        )
    }
}

@Composable
private fun HomeLocationTypeBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeLocationTypeBottomSheetContent(
            savedLocationType = LocationType.APPROXIMATE,
            isLoading = false,
            onSave = {},
            onCloseBottomSheet = {},
        )
    }
}
