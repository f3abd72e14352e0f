package com.gardevel.android.components.home.edit.components

import amenities.Amenity
import amenities.AmenityCategory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent
import com.gardevel.android.ui.theme.HomeExchangeTheme
import analytics.AnalyticsEvent

// region Public Composable Functions
/**
 * Reusable generic content bottom sheet for home edit screens, with a scrollable body
 * followed by a Save button.
 *
 * @param title Title displayed in the bottom sheet header.
 * @param isLoading When true, shows loading state on the Save button.
 * @param isEnabled Whether the Save button is enabled. Default true.
 * @param onSave Called when the user taps Save.
 * @param onCloseBottomSheet Called when the user closes the bottom sheet.
 * @param content Sheet body content. The receiver is ColumnScope.
 */
@Composable
fun HomeEditGenericContentBottomSheet(
    title: String,
    isLoading: Boolean,
    isEnabled: Boolean = true,
    onSave: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    GenericBottomSheet(
        modifier = Modifier.padding(horizontal = 24.dp),
        title = title,
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        // weight(1f, fill = false) lets the scrolling body shrink to its content but never grow
        // past the space left over, so the Save button below stays visible when the content is
        // tall. This holds only because the sheet's content lambda offers a ColumnScope receiver.
        Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(top = 24.dp, bottom = 32.dp)) {
            content()
        }

        // The Save button sits outside the scrolling Column, so it stays pinned at the bottom of
        // the sheet.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            text = stringResource(R.string.common_validate),
            isLoading = isLoading,
            isEnabled = isEnabled,
            onClick = onSave,
        )
    }
}

/**
 * Rules bottom sheet content using the generic BottomSheet structure
 */
@Composable
fun HomeEditRulesBottomSheetContent(savedAmenitiesList: List<Amenity>, isLoading: Boolean, onSaveAmenities: (List<Amenity>) -> Unit, onCloseBottomSheet: () -> Unit) {
    val analyticsManager = LocalAnalyticsManager.current
    // The selection is seeded from savedAmenitiesList only on first composition. Later changes to
    // that parameter are ignored while this sheet stays in composition, so edits survive
    // recomposition until Save.
    var selectedAmenities by remember { mutableStateOf(savedAmenitiesList) }

    // The screen-view event is wrapped in SendScreenAnalytics rather than called directly, so it
    // is not re-sent on every recomposition.
    SendScreenAnalytics {
        analyticsManager.trackEvent(AnalyticsEvent.ScreenViewEvent("HomeEditRulesScreen"))
    }

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_home_rules_title),
        isLoading = isLoading,
        onSave = { onSaveAmenities(selectedAmenities) },
        onCloseBottomSheet = onCloseBottomSheet,
        content = {
            val amenities = Amenity.byCategory(AmenityCategory.rules())
            HomeAmenitiesContent(
                amenitiesList = amenities,
                selectedAmenities = selectedAmenities,
                onSelectedAmenitiesChanged = { onSelectedAmenities -> selectedAmenities = onSelectedAmenities },
            )
        },
    )
}
// endregion

// region Preview Functions
@Composable
private fun HomeEditRulesBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeEditRulesBottomSheetContent(savedAmenitiesList = emptyList(), isLoading = false, onSaveAmenities = {}, onCloseBottomSheet = {})
    }
}
// endregion
