/*
 * Holds fixed composable lambdas for the view-availabilities screen, reused as one singleton
 * instance each. They cover the snackbar slot, a themed contact-blocked message, and
 * HomeViewAvailabilitiesContent rendered with default state and no help sheet.
 */
package com.gardevel.android.components.home.common.availabilities

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.common.models.HomeViewUiState

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsHomeViewAvailabilitiesScreen {
    @JvmField
    val snackbarContent: @Composable ((SnackbarData) -> Unit) = {
        SnackBarComponents(Modifier, it, true)
    }

    /**
     * The 16 dp padding on all sides keeps the message off the edges of whatever container hosts
     * it.
     */
    @JvmField
    val contactBlockedMessage: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.exchange_request_dates_contact_blocked),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * Passing skipPartiallyExpanded = true makes the sheet open straight to full height. With
     * showCalendarHelpBottomSheet = false and an empty close callback, the help sheet stays
     * hidden.
     */
    @JvmField
    val availabilitiesContent: @Composable (() -> Unit) = {
        HomeViewAvailabilitiesContent(
            calendarState = CalendarState(),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            homeUiState = HomeViewUiState(),
            showCalendarHelpBottomSheet = false,
            onCloseBottomSheet = {},
        )
    }
}
