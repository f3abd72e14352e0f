package com.gardevel.android.components.home.edit.components

import analytics.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.homeCreation.components.HomeAllergiesSelection
import com.gardevel.android.ui.theme.HomeExchangeTheme
import model.Amenity

@Composable
fun HomeEditAllergiesBottomSheetContent(
    saved: List<Amenity>,
    isLoading: Boolean,
    onSave: (List<Amenity>) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val context = LocalContext.current
    val analyticsManager = LocalAnalyticsManager.current
    // Both states are keyed to nothing, so a later change to saved after the first composition is
    // ignored until this content leaves composition.
    val selectedAmenities = remember {
        mutableStateOf(saved)
    }
    // Starts at "yes" when saved holds any amenity, else "no". It compares as a localized string,
    // so it must use the same resources as HomeAllergiesSelection's options.
    var selectedOption by remember {
        mutableStateOf(
            context.getString(
                if (saved.isEmpty()) R.string.no else R.string.yes,
            ),
        )
    }

    SendScreenAnalytics {
        analyticsManager.logEvent(AnalyticsEvent.ScreenViewEvent("HomeEditAllergiesScreen"))
    }

    HomeEditGenericContentBottomSheet(
        screenTitle = stringResource(R.string.home_allergies_title),
        isLoading = isLoading,
        onSave = { onSave(selectedAmenities.value) },
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        HomeAllergiesSelection(
            selectedOption = selectedOption,
            selections = selectedAmenities.value,
            onOptionChange = { newOption ->
                selectedOption = newOption
                if (newOption == context.getString(R.string.no)) {
                    // Choosing "no" drops every selected amenity, so saving right after sends an
                    // empty list. Choosing "yes" keeps the current list unchanged.
                    selectedAmenities.value = emptyList()
                }
            },
            onAmenitiesChange = { newList ->
                selectedAmenities.value = newList
            },
        )
    }
}

@Preview
@Composable
private fun HomeEditAllergiesBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeEditAllergiesBottomSheetContent(
            saved = emptyList(),
            isLoading = false,
            onCloseBottomSheet = {},
            onSave = {},
        )
    }
}
