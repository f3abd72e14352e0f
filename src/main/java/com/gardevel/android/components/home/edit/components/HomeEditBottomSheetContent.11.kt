package com.gardevel.android.components.home.edit.components

import analytics.AnalyticsEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.IncreaseDecreaseComponents
import com.gardevel.android.ui.theme.HomeExchangeTheme

@Composable
fun HomeRoomsBottomSheetContent(
    isLoading: Boolean,
    bedrooms: Int,
    bathrooms: Int,
    onSave: (Int, Int) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current

    // The local selection starts over whenever the incoming counts change
    var bedroomsSelected by remember(bedrooms) { mutableIntStateOf(bedrooms) }
    // Keyed on the incoming count, so when the parent supplies a new value (for example after a
    // save reloads the home), unsaved edits to that counter are dropped.
    var bathroomsSelected by remember(bathrooms) { mutableIntStateOf(bathrooms) }

    // Sends the screen-view event through SendScreenAnalytics rather than directly in the body,
    // which would fire on every recomposition.
    SendScreenAnalytics {
        analyticsManager.trackEvent(AnalyticsEvent.ScreenViewEvent("HomeEditRoomsScreen"))
    }

    val bottomSheetTitle = stringResource(R.string.home_bedrooms_bathrooms_title)

    HomeEditGenericContentBottomSheet(
        title = bottomSheetTitle,
        isLoading = isLoading,
        onSave = {
            onSave(
                bedroomsSelected,
                bathroomsSelected
            )
        },
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        // The bottom padding keeps the second counter off the sheet's lower edge, and the 24dp
        // spacing separates the two counters.
        Column(
            modifier = Modifier.padding(
                bottom = 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Decrease is disabled at zero, so the counter never goes below 0. No upper bound is
            // applied here.
            IncreaseDecreaseComponents(
                canDecrease = bedroomsSelected > 0,
                itemCount = bedroomsSelected,
                labelPluralRes = R.plurals.search_filter_bedrooms,
                onCountChanged = { newValue ->
                    bedroomsSelected = newValue
                }
            )

            IncreaseDecreaseComponents(
                canDecrease = bathroomsSelected > 0,
                itemCount = bathroomsSelected,
                labelPluralRes = R.plurals.search_filter_bathrooms,
                onCountChanged = { newValue ->
                    bathroomsSelected = newValue
                }
            )
        }
    }
}

@Composable
@HomeExchangePreview
private fun HomeRoomsBottomSheetContentPreview() = HomeExchangeTheme {
    // The preview starts at 2 bedrooms and 1 bathroom, so both counters show an enabled decrease
    // button.
    HomeRoomsBottomSheetContent(
        isLoading = false,
        bedrooms = 2,
        bathrooms = 1,
        onSave = { _, _ -> },
        onCloseBottomSheet = {}
    )
}
