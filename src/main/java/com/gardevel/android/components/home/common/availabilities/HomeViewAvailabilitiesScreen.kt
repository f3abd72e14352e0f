/*
 * Shows a home's availability calendar. HomeViewAvailabilitiesScreen collects the view model's UI
 * state, fetches the home when the state has no home id yet, turns error events into snackbars,
 * and shows a shimmer while loading. Once loaded, it passes its state to
 * HomeViewAvailabilitiesContent, which stacks optional banners above a calendar that only displays
 * dates. The flag for the help bottom sheet lives in the screen: the top-bar help icon sets it,
 * and closing the sheet clears it only after the hide animation's coroutine completes.
 */
package com.gardevel.android.components.home.common.availabilities

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.calendar.Calendar
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.customAnnotatedString
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.components.shimmer.HomeExchangeShimmer
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.warningContainer
import com.gardevel.android.ui.theme.warningContainerBorder
import kotlinx.coroutines.launch
import dates.DateFormatter
import dates.getCountryCode

/**
 * Screen-level composable. It owns the snackbar host, the sheet state and the help-sheet flag, and
 * it decides between the loading shimmer and the real content from commonProperties.isLoading.
 */
@ExperimentalMaterial3Api
@Composable
fun HomeViewAvailabilitiesScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit
) {

    // Lifecycle-aware collection stops observing the flow while the screen is below the started
    // state, and every new emission recomposes the screen.
    val homeUiState by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()

    // Kept across recompositions and saved instance state
    val homeId by rememberSaveable { mutableStateOf(homeUiState.homeId) }
    // Without a key, remember keeps the CalendarState instance read on first composition, so the
    // calendar keeps using that object if the view model later exposes a different one.
    val calendarState =  remember { homeViewModel.calendarState }
    var showCalendarHelpBottomSheet by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the help sheet open fully in one step and hide
    // fully in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This is recomputed on every recomposition: the raw updatedAt string is parsed and then
    // reformatted for the "updated at" subtitle.
    val calendarUpdateAt = DateFormatter.format(DateFormatter.parse(homeUiState.commonProperties.availabilities.updatedAt))
    val context = LocalContext.current

    // Hiding first and clearing the flag in invokeOnCompletion keeps the sheet composed until the
    // hide animation ends. Clearing the flag straight away would remove the sheet mid-animation.
    // invokeOnCompletion also runs if the launch is cancelled, so the flag is still reset.
    val onCloseBottomSheet: () -> Unit = {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            showCalendarHelpBottomSheet = false
        }
    }

    // With a Unit key, this runs once each time the screen enters composition. The elvis operator
    // means the fetch happens only when the state has no home id, and it uses the saved homeId so
    // the request survives recreation.
    LaunchedEffect(key1 = Unit) {
        homeUiState.commonProperties.home.id
            ?: homeViewModel.fetchOtherUserHome(homeId = homeId, country = context.getCountryCode())
    }

    // Keyed on the event, so it restarts whenever the view model publishes a new event. Events
    // other than OnError are ignored here.
    LaunchedEffect(key1 = homeUiState.commonProperties.event) {
        val event = homeUiState.commonProperties.event
        if (event is HomeEvent.OnError) {
            // showSnackbar suspends until the snackbar is dismissed. Launching it in the
            // composition scope lets resetEvent run at once. Because resetEvent changes the key,
            // it restarts this effect, and a snackbar shown inside the effect itself would be
            // cancelled.
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = context.getString(
                        event.messageResId
                    ),
                    duration = event.duration
                )
            }
            // Resetting consumes the event so that the same error is not shown again on a later
            // recomposition.
            homeViewModel.resetEvent()
        }
    }

    Scaffold(
        topBar = {
            HomeExchangeCenterTopBar(
                navigationIcon = {
                    ImageWithVector(
                        imageVector = Icons.Filled.ArrowBack,
                        onClick = onBack,
                        colorFilter = ColorFilter.tint(
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    )
                },
                title = {
                    Column(
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.home_details_availability),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            text = stringResource(
                                id = R.string.home_availabilities_updated_at,
                                calendarUpdateAt
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 6.dp),
                            color = gray,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                },
                actions = {
                    ImageWithPainterResource(
                        resId = R.drawable.ic_calendar_help,
                        modifier = Modifier.clickable {
                            // Only raises the flag; HomeViewAvailabilitiesContent reacts by
                            // composing the modal sheet, and onCloseBottomSheet lowers it again.
                            showCalendarHelpBottomSheet = true
                        },
                        colorFilter = ColorFilter.tint(
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData ->
                    Snackbar(snackbarData = snackbarData)
                }
            )
        }
    ) { innerPadding ->
        if (homeUiState.commonProperties.isLoading) {
            HomeExchangeShimmer(
                modifier = Modifier.padding(paddingValues = innerPadding)
            )
        } else {
            // Called on every recomposition of the loaded branch before the calendar is drawn, so
            // any day selection held in the shared CalendarState is cleared each time this screen
            // renders it.
            calendarState.removeCurrentSelection()
            HomeViewAvailabilitiesContent(
                modifier = Modifier.padding(paddingValues = innerPadding),
                calendarState = calendarState,
                sheetState = sheetState,
                homeUiState = homeUiState,
                showCalendarHelpBottomSheet = showCalendarHelpBottomSheet,
                onCloseBottomSheet = onCloseBottomSheet
            )
        }
    }
}

/**
 * Stateless content. Everything it shows comes from its parameters, and closing the sheet is
 * delegated back to the caller through onCloseBottomSheet.
 */
@ExperimentalMaterial3Api
@Composable
fun HomeViewAvailabilitiesContent(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    sheetState: SheetState,
    homeUiState: HomeViewUiState,
    showCalendarHelpBottomSheet: Boolean,
    onCloseBottomSheet: () -> Unit
) {

    val commonProperties = homeUiState.commonProperties
    // When the home does not allow contact, the blocked-contact warning banner is shown above the
    // calendar.
    val blockedContactAllowed = commonProperties.home.isContactAllowed()
    val minimumNumberOfNights = commonProperties.home.minNumberOfNights
    // The signed-in user's first name is only used to fill the minimum-nights banner text.
    val firstTimeUsername = homeUiState.user.firstname

    Column(
        modifier = modifier
    ) {
        Divider(color = divider)
        Spacer(modifier = Modifier.height(16.dp))
        // Banner
        if (!blockedContactAllowed) {
            BannerBlockedContactItem()
        }
        // Both null and 0 hide the banner. For example, a minNumberOfNights of 3 shows the banner
        // with 3 formatted into the string.
        if (minimumNumberOfNights != null && minimumNumberOfNights != 0) {
            BannerMinNumberOfNights(
                firstName = firstTimeUsername,
                minimumNumberOfNights = minimumNumberOfNights
            )
        }

        // The empty click handler leaves the calendar display-only on this screen.
        Calendar(
            calendarState = calendarState,
            onDayClicked = {}
        )
    }

    // The sheet is composed after the Column rather than inside it, so it is not laid out with the
    // banners and calendar.
    if (showCalendarHelpBottomSheet) {
        HomeExchangeModalBottomSheet(
            sheetState = sheetState,
            onCloseBottomSheet = onCloseBottomSheet,
            content = {
                HomeAvailabilitiesCalendarHelp(
                    onCloseBottomSheet = onCloseBottomSheet
                )
            }
        )
    }
}

/**
 * Warning-coloured banner. Its trailing 16dp spacer is composed only together with the card, so
 * the gap to the next element exists only when the banner does.
 */
@Composable
fun BannerBlockedContactItem(
) {
    BasicCard(
        modifier = Modifier.padding(horizontal = 24.dp),
        containerColor = warningContainer,
        shape = RoundedCornerShape(size = 4.dp),
        border = BorderStroke(1.dp, warningContainerBorder)
    ) {
        Text(
            modifier = Modifier.padding(all = 16.dp),
            text = stringResource(id = R.string.exchange_request_blocked_contact),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun BannerMinNumberOfNights(
    firstName: String,
    minimumNumberOfNights: Int
) {

    // The resource is formatted with the first name and the night count first. The resulting text
    // is then passed to customAnnotatedString with a bold SpanStyle as its linkStyle.
    val numberOfNights = customAnnotatedString(
        stringResource(
            id = R.string.exchange_request_min_number_night,
            firstName,
            minimumNumberOfNights
        ),
        linkStyle = SpanStyle(fontWeight = FontWeight.Bold)
    )

    // The container uses the primary colour at 10% alpha and the border uses the full primary
    // colour, tinting the banner without hiding the text.
    BasicCard(
        modifier = Modifier.padding(horizontal = 24.dp),
        containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
        shape = RoundedCornerShape(size = 4.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
    ) {
        Row(
            modifier = Modifier.padding(all = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The calendar icon is tinted with the same primary colour as the border so that the
            // banner reads as one accent colour.
            ImageWithPainterResource(
                resId = R.drawable.ic_calendar,
                colorFilter = ColorFilter.tint(
                    color = MaterialTheme.colorScheme.primary
                )
            )
            Text(
                text = numberOfNights,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@ExperimentalMaterial3Api
@Preview
@Composable
fun HomeViewAvailabilitiesContentPreview() {
    HomeExchangeTheme {
    }
}
