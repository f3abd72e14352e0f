package com.gardevel.android.components.home.edit.components

import amenities.Amenity
import amenities.AmenityCategory
import analytics.AnalyticsEvent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent
import com.gardevel.android.ui.theme.HomeExchangeTheme

// region Surroundings
@Composable
fun HomeEditSurroundingsBottomSheetContent(
    saved: List<Amenity>,
    isLoading: Boolean,
    onSave: (List<Amenity>) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Seeded from saved only on first composition; a later change to saved does not reset the
    // local selection while this content stays composed.
    var selectedAmenities by remember { mutableStateOf(saved) }
    // Sends the screen-view event for this sheet under the name "HomeEditSurroundingsScreen".
    SendScreenAnalytics {
        analyticsManager.sendEvent(
            AnalyticsEvent.ScreenViewEvent("HomeEditSurroundingsScreen")
        )
    }
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_surroundings_title),
        isLoading = isLoading,
        onSave = remember(onSave) { { onSave(selectedAmenities) } },
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        Text(
            text = stringResource(R.string.new_home_summary_surrounding_max_selection),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
        // Only amenities in the SURROUNDING category are offered here.
        val amenities = Amenity.forCategory(AmenityCategory.SURROUNDING)
        HomeAmenitiesContent(
            amenities = amenities,
            selectedAmenities = selectedAmenities,
            onAmenityChange = remember { { selection: List<Amenity> -> selectedAmenities = selection } },
        )
    }
}

@Composable
@Preview
private fun HomeEditSurroundingsBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeEditSurroundingsBottomSheetContent(
            saved = emptyList(),
            isLoading = false,
            onSave = {},
            onCloseBottomSheet = {},
        )
    }
}
// endregion
