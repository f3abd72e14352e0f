package com.gardevel.android.components.home.edit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.homeCreation.HomeCreationBeds
import com.gardevel.android.components.homeCreation.components.HomeBedsSelection
import com.gardevel.android.ui.theme.HomeExchangeTheme

import analytics.AnalyticsEvent

@Composable
fun HomeBedsBottomSheetContent(
    isLoading: Boolean,
    beds: HomeCreationBeds,
    onSave: (HomeCreationBeds) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    // The state is seeded from beds only on first composition; if the caller later passes a
    // different beds, this sheet keeps showing the user's edits and ignores the new value until it
    // leaves composition.
    var bedsSelected by remember { mutableStateOf(beds) }

    // Wrapped so the screen view is tracked once per appearance of the sheet rather than on every
    // recomposition caused by bed changes.
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditBedsScreen"))
    }
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_beds_edit_subtitle),
        onClose = onCloseBottomSheet,
        isLoading = isLoading,
        onSave = { onSave(bedsSelected) }
    ) {
        // The second callback argument is ignored; only the updated beds are kept, and nothing
        // reaches the caller until save.
        HomeBedsSelection(beds = bedsSelected) { updatedBeds, _ ->
            bedsSelected = updatedBeds
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HomeBedsBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeBedsBottomSheetContent(false, HomeCreationBeds(), {}, {})
    }
}

@Preview(showBackground = true)
@Composable
private fun HomeCompletedBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeCompletedBottomSheetContent { }
    }
}

@Composable
fun HomeCompletedBottomSheetContent(
    onClose: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeCompletionSuccessScreen"))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(24.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Close icon
        ImageWithPainterResource(
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onClose() },
            idDrawable = R.drawable.ic_close_bold,
            tint = ColorFilter.tint(MaterialTheme.colors.onSurface),
        )
        // Image
        ImageWithPainterResource(
            modifier = Modifier.size(150.dp),
            idDrawable = R.drawable.img_celebrate
        )
        // Title
        Text(
            text = stringResource(R.string.completion_success_title),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h5,
        )
        // Description
        Text(
            modifier = Modifier.padding(bottom = 32.dp),
            text = stringResource(R.string.completion_success_home),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
}
