/*
 * Holds fixed composable lambdas for the edit-availabilities screen as fields of one singleton
 * object, so every caller reuses the same instance instead of allocating a new lambda. Most of
 * them only style text, icons or snackbars with theme colors. The content lambda renders
 * HomeAvailabilitiesContent with default-built state and empty callbacks, so it reads no caller
 * state.
 */
package com.gardevel.android.components.home.common.availabilities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi

/**
 * The opt-in is required because rememberModalBottomSheetState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsHomeEditAvailabilitiesScreen {
    @JvmField
    val availabilityTitle: @Composable (() -> Unit) = {
        Column {
            Text(
                text =
                    stringResource(R.string.home_details_availability),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    @JvmField
    val snackbarContent: @Composable ((SnackbarData) -> Unit) = {
        SnackBarComponents(Modifier, it, true)
    }

    /**
     * Tinting with onSurface makes the icon follow the current theme's text color instead of the
     * drawable's own colors.
     */
    @JvmField
    val calendarSettingsIcon: @Composable (() -> Unit) = {
        ImageWithPainterResource(
            Modifier.padding(end = 8.dp),
            R.drawable.ic_calendar_settings,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
        )
    }

    /**
     * A new CalendarState and HomeBottomSheetUi are built on each recomposition, while the sheet
     * state is remembered across them. The minimum stay is fixed at two nights, and every callback
     * is empty, so clicks change nothing.
     */
    @JvmField
    val availabilitiesContent: @Composable (() -> Unit) = {
        HomeAvailabilitiesContent(
            calendarState = CalendarState(),
            sheetState = rememberModalBottomSheetState(),
            bottomSheetUiState = HomeBottomSheetUi(),
            minNumberOfNights = 2,
            onSelectedAvailabilityType = {},
            onDayClicked = {},
            onBookedDayClicked = {},
            onCloseBottomSheet = {},
        )
    }
}
