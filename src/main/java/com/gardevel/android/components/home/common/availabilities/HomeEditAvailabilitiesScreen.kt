/*
 * Shows the availability calendar for editing a home, with two bottom sheets: one picks an
 * availability type for the selected days, the other shows calendar help.
 * HomeEditAvailabilitiesScreen collects HomeViewModel's edit state, loads the home when it has no
 * id, shows error events as snackbars, and shows a shimmer while loading. Otherwise it renders
 * HomeAvailabilitiesContent. The screen owns which bottom sheet is shown: a day tap or the help
 * icon opens one, and closing animates the sheet away before that state is reset.
 */
package com.gardevel.android.components.home.common.availabilities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.calendar.Calendar
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.components.homeCreation.components.AvailabilityBottomSheet
import com.gardevel.android.components.shimmer.HomeExchangeShimmer
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.calendarSelection
import com.gardevel.android.ui.theme.divider
import java.time.LocalDate
import kotlinx.coroutines.launch
import dates.ContextHelper

/**
 * Stateless body: whether a sheet appears and which one comes only from bottomSheetUiState, and
 * every user action goes out through the callbacks. The caller owns calendarState and sheetState,
 * and both sheets share that single sheetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeAvailabilitiesContent(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    sheetState: SheetState,
    bottomSheetUiState: HomeBottomSheetUi,
    minNumberOfNights: Int,
    onSelectedAvailabilityType: (HomeAvailabilityTypeUi) -> Unit,
    onDayClicked: (LocalDate) -> Unit,
    onBookedDayClicked: (Int) -> Unit,
    onCalendarSettingsClicked: () -> Unit = {},
    onCloseBottomSheet: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        HorizontalDivider(color = divider)

        // Arguments after calendarState are positional; the composable lambda puts a full-width
        // settings button into the calendar, and its click goes straight to
        // onCalendarSettingsClicked.
        Calendar(
            Modifier,
            calendarState,
            false,
            {
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    text = stringResource(R.string.calendar_settings_title),
                    onClick = onCalendarSettingsClicked,
                ) {
                    Icon(imageVector = Icons.Outlined.Settings, contentDescription = null)
                }
            },
            onBookedDayClicked = onBookedDayClicked,
            onDayClicked = onDayClicked,
        )

        // A sheet is composed only while show is true, and section picks which one. Any other
        // section, such as HomeSection.None, renders nothing even when show is true.
        if (bottomSheetUiState.show) {
            when (bottomSheetUiState.section) {
                HomeSection.CalendarAvailabilityPicker -> {
                    // Receives the same calendarState the calendar draws from, plus the home's
                    // minimum nights, so the picker works on the current selection.
                    AvailabilityBottomSheet(
                        sheetState = sheetState,
                        onCloseBottomSheet = onCloseBottomSheet,
                        calendarState = calendarState,
                        onSelectedAvailabilityType = onSelectedAvailabilityType,
                        minNumberOfNights = minNumberOfNights,
                    )
                }

                HomeSection.CalendarHelp -> {
                    // The help content gets the close callback too, so a control inside it can
                    // dismiss the sheet through the same path as the sheet itself.
                    HomeExchangeModalBottomSheet(
                        sheetState = sheetState,
                        onCloseBottomSheet = { onCloseBottomSheet() },
                        content = { HomeAvailabilitiesCalendarHelp(onCloseBottomSheet) },
                    )
                }

                else -> {}
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun HomeAvailabilitiesContentPreview() {
    // Preview with show false and HomeSection.None, so only the divider and calendar render.
    HomeExchangeTheme {
        HomeAvailabilitiesContent(
            calendarState = CalendarState(),
            sheetState = rememberModalBottomSheetState(),
            bottomSheetUiState = HomeBottomSheetUi(false, HomeSection.None),
            minNumberOfNights = 0,
            onSelectedAvailabilityType = {},
            onDayClicked = {},
            onBookedDayClicked = {},
            onCloseBottomSheet = {},
            )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeEditAvailabilitiesScreen(
    homeViewModel: HomeViewModel,
    onConversationClicked: (Int) -> Unit,
    onCalendarSettingsClicked: () -> Unit,
    onBack: () -> Unit,

    ) {
    // Lifecycle-aware collection, so the state is only collected while the screen's lifecycle is
    // at least started.
    val state by homeViewModel.homeEditUiState.collectAsStateWithLifecycle()
    // Captured once and kept across recreation by rememberSaveable; later changes to state.homeId
    // are not picked up here.
    val homeId by rememberSaveable { mutableStateOf(state.homeId) }
    // The instance is taken from the view model once, but apply runs on every recomposition. It
    // sets the selection pill colour and enables taps on booked dates, which reach
    // onConversationClicked.
    val calendarState = remember { homeViewModel.calendarState }.apply {
        pillColor = calendarSelection
        updateAllowClickBookedDates(true)
    }

    // Local to this screen and not saved, so after recreation it starts again from
    // HomeBottomSheetUi().
    var bottomSheetState by remember { mutableStateOf(HomeBottomSheetUi()) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current

    // Hides with animation first. invokeOnCompletion runs when the hide job finishes or is
    // cancelled, and only then is the state reset. Resetting first would make show false and drop
    // the sheet from composition before its exit animation.
    val onCloseBottomSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            bottomSheetState = HomeBottomSheetUi()
        }
    }

    // Keyed on Unit, so it runs each time the screen enters composition. It fetches only when the
    // loaded home has no id, using the saved homeId and the country from the context.
    LaunchedEffect(Unit) {
        if (state.commonProperties.home.id == null) {
            homeViewModel.fetchCurrentUserHome(homeId, ContextHelper.currentCountry(context))
        }
    }

    // Restarts whenever the event changes. If resetEvent changes the event, this effect restarts
    // and its coroutine is cancelled. The snackbar runs in the remembered scope, which outlives
    // that restart, so it keeps showing after the reset.
    LaunchedEffect(state.commonProperties.event) {
        when (val event = state.commonProperties.event) {
            is HomeEvent.OnError -> {
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(event.messageResId), duration = event.duration)
                }
                homeViewModel.resetEvent()
            }

            else -> Unit
        }
    }

    Scaffold(
        topBar = {
            HomeExchangeCenterTopBar(
                title = {
                    Text(text = stringResource(R.string.home_availabilities_title))
                },
                navigationIcon = {
                    ImageWithVector(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                        onClick = onBack,
                    )
                },
                actions = {
                    ImageWithPainterResource(
                        modifier = Modifier.clickable {
                            // Opens the help sheet directly, with no calendar selection involved.
                            bottomSheetState =
                                HomeBottomSheetUi(true, HomeSection.CalendarHelp)
                        },
                        resId = R.drawable.ic_calendar_help,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),)
                })
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState, snackbar = { snackbarData -> Snackbar(snackbarData) })
        },
    ) { contentPadding ->
        if (state.commonProperties.isLoading){
            // While loading, the shimmer replaces the calendar and any open sheet.
            HomeExchangeShimmer(
                modifier = Modifier.padding(paddingValues = contentPadding),
            )
        } else{
            // A missing minimum falls back to 0. After the view model handles a day tap, the
            // current selection is read to decide whether the picker opens. For example, a
            // selection with hasSelectedDates true and 3 selected days gives show true. A null
            // selection, or 0 days, gives show false, so nothing appears even though the section
            // is still the picker. Choosing a type closes the sheet without clearing the
            // selection. Closing the sheet any other way clears the selection first, then hides
            // the sheet.
            HomeAvailabilitiesContent(
                modifier = Modifier.padding(contentPadding),
                calendarState = calendarState,
                sheetState = sheetState,
                bottomSheetUiState = bottomSheetState,
                minNumberOfNights = state.commonProperties.home.minNumberOfNights ?: 0,
                onSelectedAvailabilityType = {
                    onCloseBottomSheet()
                    homeViewModel.updateSelectedAvailabilityType(it)
                },
                onDayClicked = { date ->
                    homeViewModel.onCalendarDayClicked(date)
                    bottomSheetState =
                        HomeBottomSheetUi(
                            show = calendarState.calendarUiState.value.currentSelection?.let { selection ->
                                selection.hasSelectedDates && selection.numberOfSelectedDays > 0
                            } ?: false,
                            section = HomeSection.CalendarAvailabilityPicker,
                        )
                },
                onBookedDayClicked = onConversationClicked,
                onCalendarSettingsClicked = onCalendarSettingsClicked,
                onCloseBottomSheet = {
                    calendarState.removeCurrentSelection()
                    onCloseBottomSheet()
                },
                )
        }
    }
}
