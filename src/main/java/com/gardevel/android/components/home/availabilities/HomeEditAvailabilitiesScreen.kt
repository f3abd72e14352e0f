package com.gardevel.android.components.home.availabilities

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.models.HomeAvailabilitiesInfoUi
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeAvailabilitiesContent(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    sheetState: SheetState,
    isEditMode: Boolean = false,
    availabilitiesInfo: HomeAvailabilitiesInfoUi,
    onCreateDatesClick: () -> Unit,
    onCreateUpdatePeriodClick: (HomeAvailabilityTypeUi) -> Unit,
    onCreateUpdateDateClick: (LocalDate) -> Unit,
    onDeleteDate: (Int) -> Unit,
    snackbarHostState: SnackbarHostState? = null,
) {
    // Seeded from isEditMode on first composition only. Later changes to isEditMode do not reset
    // it, and it is kept across configuration changes.
    var markDatesAsNotAvailable by rememberSaveable { mutableStateOf(isEditMode) }

    // Null until a period button is tapped, and then the matching repeat section appears below. It
    // can be saved because HomeAvailabilityTypeUi is an enum (it has entries), which a Bundle can
    // hold.
    var selectedHomeAvailabilityType by rememberSaveable { mutableStateOf<HomeAvailabilityTypeUi?>(null) }

    Scaffold(
        modifier = modifier.fillMaxWidth(),
        bottomBar = {
            if (isEditMode) {
                BottomAppBar {
                    // Scrolls horizontally because there is one button per enum entry plus the
                    // create button, and together they can be wider than the screen.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(state = rememberScrollState())
                    ) {
                        OutlinedButton(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            onClick = onCreateDatesClick
                        ) {
                            ImageWithPainterResource(
                                modifier = Modifier.padding(end = 8.dp),
                                resId = R.drawable.ic_calendar_settings,
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                            )
                            Text(
                                modifier = Modifier.padding(horizontal = 8.dp),
                                text = stringResource(R.string.create_not_available_dates_label)
                            )
                        }
                        // The buttons follow enum declaration order, so reordering the entries
                        // reorders the bar.
                        HomeAvailabilityTypeUi.entries.forEach {
                            OutlinedButton(
                                modifier = Modifier.padding(horizontal = 8.dp),
                                onClick = {
                                    selectedHomeAvailabilityType = it
                                    onCreateUpdatePeriodClick(it)
                                }
                            ) {
                                Text(text = it.toDisplayString(LocalContext.current))
                            }
                        }
                    }
                }
            }
        },
        snackbarHost = { if (snackbarHostState != null) SnackBarComponents(
            snackbarHostState,
            dismissActionEnabled = true
        ) }
    ) { paddingValues ->
        Column(modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth()
        ) {
            // The editable calendar is drawn only in edit mode. The divider and chips below show
            // in both modes.
            if (isEditMode) CalendarComponents(
                modifier = Modifier.padding(vertical = 4.dp),
                calendarState = calendarState,
                markDatesAsNotAvailable = markDatesAsNotAvailable,
                onCreateUpdateDateClick = onCreateUpdateDateClick
            )
            // The divider appears only when the calendar has entries, so an empty calendar leaves
            // no stray line.
            if (calendarState.isNotEmpty()) HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary
            )
            AvailabilityInformationSectionHeader()
            // The list depends on the current marking flag. orEmpty turns a null result into no
            // chips rather than a crash.
            AvailabilityInformationChips(
                availabilities = availabilitiesInfo.availableAvailabilities(markDatesAsNotAvailable).orEmpty(),
                onDeleteItem = onDeleteDate,
                useFlexBoxLayout = false
            )
            if (markDatesAsNotAvailable) {
                // Not-available chips are display-only here: their delete action does nothing.
                AvailabilityInformationChips(
                    availabilities = availabilitiesInfo.notAvailableAvailabilities,
                    onDeleteItem = { id: Int -> /* Do nothing */ },
                    useFlexBoxLayout = false
                )
            }
            selectedHomeAvailabilityType?.let {
                val homeRepeatTypeAvailabilities =
                    availabilitiesInfo.homeAvailabilityRepeatPeriod(it)
                // The header and chips appear only when the chosen type has entries, so a type
                // with no entries shows no empty header.
                if (homeRepeatTypeAvailabilities.isNotEmpty()) {
                    AvailabilitySpecificRepeatHeader(
                        type = it.toDisplayString(LocalContext.current)
                    )

                    // This list uses the default layout of AvailabilityInformationChips, unlike
                    // the other lists, which pass false.
                    AvailabilityInformationChips(
                        availabilities = homeRepeatTypeAvailabilities.orEmpty(),
                        onDeleteItem = onDeleteDate
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun HomeEditAvailabilitiesContentPreview() {
    HomeAvailabilitiesContent(
        calendarState = CalendarState(),
        sheetState = rememberModalBottomSheetState(),
        isEditMode = true,
        availabilitiesInfo = HomeAvailabilitiesInfoUi(),
        onCreateDatesClick = { },
        onCreateUpdatePeriodClick = { },
        onCreateUpdateDateClick = { },
        onDeleteDate = { }
    )
}
