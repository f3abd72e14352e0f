package com.gardevel.android.components.home.availabilities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.home.models.HomeUiState

/**
 * Display-only availability view. It shows either the calendar with its chips or, when the
 * calendar is empty, a single message.
 */
@Composable
internal fun HomeViewAvailabilitiesContent(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    availabilitiesInfo: HomeUiState
) {
    if (calendarState.isNotEmpty()) {
        Column(
            modifier = modifier
                .wrapContentSize()
                .padding(16.dp)
        ) {
            // Both the current date and the unavailable dates are marked, and the no-op click
            // handler keeps the calendar read-only.
            CalendarComponents(
                calendarState = calendarState,
                markCurrentDateAsNotAvailable = true,
                markDatesAsNotAvailable = true,
                onCreateUpdateDateClick = {}
            )
            AvailabilityInformationSectionHeader(
                title = stringResource(R.string.home_view_availabilities_title_label)
            )
            // Passes false for the marking flag, the same value the edit screen starts with
            // outside edit mode. orEmpty turns a null list into no chips.
            AvailabilityInformationChips(
                availabilities = availabilitiesInfo.availableAvailabilities(false).orEmpty(),
                onDeleteItem = { },
                useFlexBoxLayout = false
            )
            availabilitiesInfo.calendarDatesNotAvailable.let {
                AvailabilityInformationChips(
                    availabilities = availabilitiesInfo.notAvailableAvailabilities,
                    onDeleteItem = { },
                    useFlexBoxLayout = false
                )
            }
        }
    } else {
        // Shown instead of the calendar whenever the calendar state is empty.
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.exchange_request_dates_contact_blocked),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Preview
@Composable
private fun HomeViewAvailabilitiesContentPreview() {
    HomeViewAvailabilitiesContent(
        calendarState = CalendarState(),
        availabilitiesInfo = HomeUiState()
    )
}
