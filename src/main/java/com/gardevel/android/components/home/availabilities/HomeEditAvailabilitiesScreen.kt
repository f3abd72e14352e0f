/*
 * Builds the availability screens for editing a home. HomeEditAvailabilitiesScreen collects
 * HomeViewModel's ui state and feeds the public HomeAvailabilitiesContent. That function shows the
 * calendar with a settings button, an optional Olympic Games card and an availability bottom
 * sheet. Day taps go to the view model first, and the resulting calendar selection then decides
 * whether the sheet shows. Closing the sheet clears the selection, and picking a type hands it
 * back to the view model. The internal HomeAvailabilitiesContent overload lays out an action bar,
 * a calendar and groups of availability chips, driven by local saveable state.
 */
package com.gardevel.android.components.home.availabilities

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.calendar.Calendar
import com.gardevel.android.components.calendar.model.CalendarSelectionMode
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.HomeViewModel
import app.home2.AvailabilityType
import com.gardevel.android.components.home.models.HomeAvailabilitiesInfoUi
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.components.homeCreation.components.AvailabilityBottomSheet
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.calendarSelection
import com.gardevel.android.ui.theme.divider
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * An internal variant driven by explicit callbacks. In edit mode it adds a scrollable bottom bar
 * of actions and the calendar. It always shows the availability chips, with extra groups depending
 * on the local state below.
 */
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
    // Starts equal to isEditMode and survives configuration changes. It decides which entries
    // availableAvailabilities returns, whether the calendar marks dates as not available, and
    // whether the not-available chip group is shown.
    var markDatesAsNotAvailable by rememberSaveable { mutableStateOf(isEditMode) }

    // Stays null until one of the period buttons is tapped, so the repeat section below is hidden
    // on first display.
    var selectedHomeAvailabilityType by rememberSaveable { mutableStateOf<HomeAvailabilityTypeUi?>(null) }

    Scaffold(
        modifier = modifier.fillMaxWidth(),
        bottomBar = {
            if (isEditMode) {
                BottomAppBar {
                    // Horizontal scroll keeps every button reachable when the create button plus
                    // one button per availability type is wider than the screen.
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
                        // One button per HomeAvailabilityTypeUi entry. A tap records the type
                        // locally, which drives the repeat-period section, and also reports it
                        // through onCreateUpdatePeriodClick.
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
            // The calendar appears only in edit mode, and the same markDatesAsNotAvailable flag
            // that filters the chips is passed to it.
            if (isEditMode) CalendarComponents(
                modifier = Modifier.padding(vertical = 4.dp),
                calendarState = calendarState,
                markDatesAsNotAvailable = markDatesAsNotAvailable,
                onCreateUpdateDateClick = onCreateUpdateDateClick
            )
            // The divider separates calendar content from the chips only when the calendar state
            // is not empty.
            if (calendarState.isNotEmpty()) HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary
            )
            AvailabilityInformationSectionHeader()
            // availableAvailabilities may give null, and orEmpty turns that into an empty list. In
            // that case this chip group renders with no chips.
            AvailabilityInformationChips(
                availabilities = availabilitiesInfo.availableAvailabilities(markDatesAsNotAvailable).orEmpty(),
                onDeleteItem = onDeleteDate,
                useFlexBoxLayout = false
            )
            if (markDatesAsNotAvailable) {
                AvailabilityInformationChips(
                    availabilities = availabilitiesInfo.notAvailableAvailabilities,
                    onDeleteItem = { id: Int -> /* Do nothing */ },
                    useFlexBoxLayout = false
                )
            }
            // For the selected type, the section shows its repeat-period entries under a header
            // with the type's display name. If the type has no entries, nothing is shown, not even
            // the header.
            selectedHomeAvailabilityType?.let {
                val homeRepeatTypeAvailabilities =
                    availabilitiesInfo.homeAvailabilityRepeatPeriod(it)
                if (homeRepeatTypeAvailabilities.isNotEmpty()) {
                    AvailabilitySpecificRepeatHeader(
                        type = it.toDisplayString(LocalContext.current)
                    )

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
    // Previews the edit layout with empty availabilities info and no-op callbacks.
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

/**
 * The calendar shows a header with a settings button and, when the info's showOlympicGamesBanner
 * is set, the Olympic Games card. The AvailabilityBottomSheet is composed only while
 * showBottomSheet is true, so the caller controls opening and closing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeAvailabilitiesContent(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    sheetState: SheetState,
    showBottomSheet: Boolean,
    homeAvailabilitiesInfoUi: HomeAvailabilitiesInfoUi,
    onCloseBottomSheet: () -> Unit,
    onSelectedAvailabilityType: (HomeAvailabilityTypeUi) -> Unit,
    onDayClicked: (LocalDate) -> Unit,
    onBookedDayClicked: (Int) -> Unit,
    onCalendarSettingsClicked: () -> Unit = {},
) {
    Column(modifier = modifier) {
        HorizontalDivider(color = divider)

        // Booked-day taps and ordinary day taps are routed to separate callbacks. The caller can
        // open a conversation for a booking and handle selection for other days.
        Calendar(
            calendarState = calendarState,
            isPreview = false,
            headerContent = {
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    text = stringResource(id = R.string.calendar_settings_title),
                    onClick = onCalendarSettingsClicked,
                ) {
                    Icon(imageVector = Icons.Outlined.Settings, contentDescription = null)
                }

                if (homeAvailabilitiesInfoUi.showOlympicGamesBanner) {
                    OlympicGamesCard()
                }
            },
            onBookedDayClicked = onBookedDayClicked,
            onClickDay = onDayClicked,
        )

        // The sheet shares the calendar state, so it reflects the dates currently selected on the
        // calendar above it.
        if (showBottomSheet) {
            AvailabilityBottomSheet(
                sheetState = sheetState,
                calendarState = calendarState,
                modalBottomSheetInfoUi = homeAvailabilitiesInfoUi,
                onDismiss = onCloseBottomSheet,
                onSelectedAvailabilityType = onSelectedAvailabilityType,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview(showBackground = true)
@Suppress("ktlint:standard:function-naming")
private fun HomeAvailabilitiesContentPreview() {
    HomeExchangeTheme {
        // Previews with multiple-date selection starting from today, the sheet hidden,
        // AvailabilityType.Now and no Olympic banner. skipHiddenState = false lets the standard
        // sheet state start hidden.
        HomeAvailabilitiesContent(
            calendarState =
                CalendarState(
                    selectionMode = CalendarSelectionMode.MULTIPLE_DATES,
                    firstDashDate = LocalDate.now(),
                ),
            sheetState = rememberStandardBottomSheetState(skipHiddenState = false),
            showBottomSheet = false,
            homeAvailabilitiesInfoUi =
                HomeAvailabilitiesInfoUi(
                    availabilityType = AvailabilityType.Now,
                    showOlympicGamesBanner = false,
                ),
            onCloseBottomSheet = { },
            onSelectedAvailabilityType = { },
            onDayClicked = { },
            onBookedDayClicked = { },
        )
    }
}

/**
 * Wires the public HomeAvailabilitiesContent to HomeViewModel. The sheet flag and coroutine scope
 * are local, while availability data comes from the collected ui state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeEditAvailabilitiesScreen(
    modifier: Modifier,
    homeViewModel: HomeViewModel,
    calendarState: CalendarState,
    onConversationClicked: (Int) -> Unit = {},
    onCalendarSettingsClicked: () -> Unit = {},
) {
    val uiState by homeViewModel.uiState.collectAsStateWithLifecycle()
    val availabilities = uiState.availabilities

    var showBottomSheet by remember { mutableStateOf(value = false) }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Both lines run on every recomposition and write into the shared CalendarState. While this
    // screen is shown, the pill color is calendarSelection and booked dates stay clickable, which
    // routes them to onConversationClicked.
    calendarState.pillColor = calendarSelection
    calendarState.updateAllowClickBookedDates(true)

    HomeAvailabilitiesContent(
        modifier = modifier,
        calendarState = calendarState,
        sheetState = sheetState,
        showBottomSheet = showBottomSheet,
        homeAvailabilitiesInfoUi = availabilities,
        onCloseBottomSheet = {
            calendarState.removeCurrentSelection()
            scope.launch {
                sheetState.hide()
                showBottomSheet = false
            }
        },
        onSelectedAvailabilityType = { selectAvailabilityTypeUi ->
            showBottomSheet = false
            homeViewModel.updateSelectedAvailabilityType(selectAvailabilityTypeUi)
        },
        onDayClicked = { localDate ->
            homeViewModel.onCalendarDayClicked(localDate)
            val calendarUiState = calendarState.calendarUiState.value

            if (calendarUiState.currentSelection?.hasSelectedDates == true &&
                (calendarUiState.currentSelection?.numberOfSelectedDays ?: 0f) > 0f
            ) {
                showBottomSheet = true
            } else {
                showBottomSheet = false
            }
        },
        onBookedDayClicked = onConversationClicked,
        onCalendarSettingsClicked = onCalendarSettingsClicked,
    )
}
