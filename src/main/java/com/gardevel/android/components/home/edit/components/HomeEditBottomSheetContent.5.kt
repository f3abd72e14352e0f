package com.gardevel.android.components.home.edit.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.gardevel.android.R

import analytics.AnalyticsEvent
import u6.AnalyticsManager

import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.analytics.localAnalyticsManager
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesCollapsibleContent
import com.gardevel.android.ui.theme.HomeExchangeTheme
import p7.Amenity
import p7.AmenityCategory

/**
 * Bottom sheet for editing a home's amenities across five category sections. Edits stay local
 * until Save passes the whole selection to onSave. Closing the sheet calls onCloseBottomSheet and
 * does not save.
 */
@Composable
fun HomeEditAmenitiesBottomSheetContent(
    saved: List<Amenity>,
    isLoading: Boolean,
    onSave: (List<Amenity>) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val analyticsManager: AnalyticsManager = localAnalyticsManager.current
    // Seeded from saved on first composition only; because remember has no key, a later change to
    // saved does not reset the edits made in this sheet.
    var selectedAmenities by remember { mutableStateOf(saved) }

    val favorites = AmenityCategory.favorites()
    val unique = AmenityCategory.uniques()

    // Logs the screen view for this sheet through the analytics manager taken from the
    // composition.
    SendScreenAnalytics {
        analyticsManager.logEvent(AnalyticsEvent.ScreenViewEvent("HomeEditAmenitiesScreen"))
    }

    // The lambda is cached per onSave, but it reads selectedAmenities from state only when called,
    // so Save always sends the latest selection rather than the one present when the lambda was
    // created.
    val onSaveRemember = remember(onSave) { { onSave(selectedAmenities) } }

    HomeEditGenericContentBottomSheet(
        title = stringResource(id = R.string.home_amenities_title),
        isLoading = isLoading,
        onSaveClicked = onSaveRemember,
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        // Animates height changes so sections expand and collapse smoothly instead of jumping.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.animateContentSize()
        ) {
            // Favorites Amenities
            HomeAmenitiesCollapsibleContent(
                sectionTitle = stringResource(id = R.string.new_home_amenities_section_favorites),
                categories = favorites,
                selectedAmenities = selectedAmenities.filter { favorites.contains(it.category) },
                onAmenityChecked = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )

            // Unique Amenities
            HomeAmenitiesCollapsibleContent(
                modifier = Modifier.padding(top = 24.dp),
                sectionTitle = stringResource(id = R.string.new_home_amenities_section_unique),
                categories = unique,
                selectedAmenities = selectedAmenities.filter { unique.contains(it.category) },
                onAmenityChecked = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )

            // Kids Friendly
            HomeAmenitiesCollapsibleContent(
                modifier = Modifier.padding(top = 24.dp),
                sectionTitle = stringResource(id = R.string.new_home_amenities_section_kids_friendly),
                categories = listOf(AmenityCategory.KIDS_FRIENDLY),
                selectedAmenities = selectedAmenities.filter { it.category == AmenityCategory.KIDS_FRIENDLY },
                onAmenityChecked = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )

            // Remote Friendly
            HomeAmenitiesCollapsibleContent(
                modifier = Modifier.padding(top = 24.dp),
                sectionTitle = stringResource(id = R.string.new_home_amenities_section_remote_friendly),
                categories = listOf(AmenityCategory.REMOTE_FRIENDLY),
                selectedAmenities = selectedAmenities.filter { it.category == AmenityCategory.REMOTE_FRIENDLY },
                onAmenityChecked = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )

            // Eco Friendly
            HomeAmenitiesCollapsibleContent(
                modifier = Modifier.padding(top = 24.dp),
                sectionTitle = stringResource(id = R.string.new_home_amenities_section_eco_friendly),
                categories = listOf(AmenityCategory.ECO_FRIENDLY),
                selectedAmenities = selectedAmenities.filter { it.category == AmenityCategory.ECO_FRIENDLY },
                onAmenityChecked = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun HomeEditAmenitiesBottomSheetContentPreview() {
    // Preview starts with nothing selected, so every section renders unchecked.
    HomeExchangeTheme {
        HomeEditAmenitiesBottomSheetContent(
            isLoading = false,
            saved = listOf(),
            onSave = {},
            onCloseBottomSheet = {}
        )
    }
}
