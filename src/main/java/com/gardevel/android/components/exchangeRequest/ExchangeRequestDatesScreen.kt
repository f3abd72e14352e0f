/*
 * Drives the dates step of an exchange request. ExchangeRequestDatesScreen collects state from the
 * home and exchange request view models and derives a loading flag. A LaunchedEffect checks
 * whether the chosen range is available, or seeds the calendar from the search query's first date
 * range, and reports exchange type and guest counts to ExchangeRequestViewModel.
 * ExchangeRequestDatesContent then draws the title, the blocked-contact and minimum-nights
 * banners, the calendar and the continue/back bar. Both composables read and change the one
 * CalendarState passed in, and continue and back map to the view model's step navigation.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home2.isRangeAvailable
import com.gardevel.android.R
import com.gardevel.android.components.calendar.Calendar
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.availabilities.BannerBlockedContactItem
import com.gardevel.android.components.home.common.availabilities.BannerMinNumberOfNights
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.components.homeCreation.components.HomeCreationBottomContent
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import dates.toDate
import dates.toLocalDate
import java.util.Date
import app.search.getAdultsCount
import app.search.getBabiesCount
import app.search.getChildrenCount

/**
 * Holds no state of its own; whether Continue is enabled depends on the isAvailableForDates value
 * computed by the caller.
 */
@Composable
fun ExchangeRequestDatesContent(
    calendarState: CalendarState,
    homeUiState: HomeViewUiState,
    isAvailableForDates: Boolean,
    isLoading: Boolean,
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    // These CalendarState settings are written again on every recomposition, so the calendar here
    // always rejects clicks on booked dates.
    calendarState.pillColor = light_gray
    calendarState.updateAllowClickBookedDates(false)

    val currentSelection = calendarState.calendarUiState.value.currentSelection
    val minimumNights = homeUiState.commonProperties.home.minNumberOfNights
    val isAvailable = homeUiState.commonProperties.home.isContactAllowed()
    // Continue needs both a complete range and a positive availability result; either one alone
    // leaves it disabled.
    val isDateSelect =
        currentSelection?.hasSelectedDates == true && isAvailableForDates
    val firstname = homeUiState.user.firstname


    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        Column(modifier = Modifier.weight(0.5f)) {
            Text(
                stringResource(id = R.string.contact_dates_title),
                modifier = Modifier
                    .padding(24.dp),
                style = MaterialTheme.typography.titleMedium.copy(fontSize = 24.sp)
            )

            if (!isAvailable) {
                BannerBlockedContactItem()
            }

            // Selected days minus one is taken as the number of nights, so 4 selected days with a
            // minimum of 5 shows the banner, while 6 days does not; a null or zero minimum never
            // shows it.
            if (currentSelection?.hasSelectedDates == true && minimumNights != null && minimumNights != 0 && (currentSelection.numberOfSelectedDays.toInt() - 1 < minimumNights)) {
                BannerMinNumberOfNights(firstName = firstname, minimumNumberOfNights = minimumNights)
            }

            // With keepCurrentRange false, each tap starts the selection over instead of extending
            // the previous range.
            Calendar(calendarState =
            calendarState, onDayClicked = { day ->
                calendarState.setSelectedDayForAvailability(day, keepCurrentRange = false)
            })
        }

        HomeCreationBottomContent(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            false,
            false,
            continueText = stringResource(id = R.string.common_continue),
            isLoading = isLoading,
            isContinueEnabled = isDateSelect,
            onContinueClicked = onContinueClicked,
            onBackClicked = { onBackClicked() }
        )
    }
}

@Composable
fun ExchangeRequestDatesScreen(
    searchViewModel: SearchViewModel,
    homeViewModel: HomeViewModel,
    exchangeRequestViewModel: ExchangeRequestViewModel,
    calendarState: CalendarState,
) {
    // Read straight from the calendar state on each recomposition and used as an effect key, so a
    // new selection restarts the effect below.
    val currentSelection = calendarState.calendarUiState.value.currentSelection
    val searchQuery = searchViewModel.searchRequest.searchQuery
    val homeUiState by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    // Starts false, so Continue stays disabled until the effect has checked a range.
    var isAvailableForDates by remember { mutableStateOf(false) }
    val exchangeRequestState by exchangeRequestViewModel.exchangeRequestState.collectAsStateWithLifecycle()
    // Recomposes dependents only when the request flips into or out of Resource.Loading, not on
    // every state emission.
    val isSendingRequest by remember { derivedStateOf { exchangeRequestState is Resource.Loading } }

    LaunchedEffect(currentSelection, searchQuery) {
        // without a selected range, we pre fill the calendar with the selected period in the search screen
        val availabilities = homeUiState.commonProperties.availabilities.availabilities
        // A complete selection wins over the search query; hasSelectedDates is relied on to mean
        // both dates are set, since they are force-unwrapped below.
        if (currentSelection?.hasSelectedDates == true) {
            val dateFrom = currentSelection.startDate?.toDate()
            val dateTo = currentSelection.endDate?.toDate()
            isAvailableForDates = homeUiState.commonProperties.availabilities.isRangeAvailable(dateFrom!!, dateTo!!)
            exchangeRequestViewModel.updateExchangeType(dateFrom, dateTo, availabilities)
        } else {
            var dateStart: Date? = null
            var dateEnd: Date? = null
            // With only a start date picked, dateEnd stays null, so the block at the end is
            // skipped and nothing is updated until the range is complete.
            if (currentSelection?.hasSelectedStartDate == true) {
                dateStart = currentSelection.startDate?.toDate()
            } else {
                // Search dates are used only when the search calendar's duration has no kind, and
                // only its first date range is taken.
                val firstPeriod =
                    searchQuery.calendar
                        ?.takeIf { it.duration?.kind == null }
                        ?.dateRanges?.firstOrNull()
                dateStart = firstPeriod?.getFromDate()
                dateEnd = searchQuery.calendar
                    ?.takeIf { it.duration?.kind == null }
                    ?.dateRanges?.firstOrNull()?.getToDate()
            }
            if (dateStart != null && dateEnd != null) {
                isAvailableForDates = homeUiState.commonProperties.availabilities.isRangeAvailable(dateStart, dateEnd)
                val newDays = listOf(
                    AvailabilityDates(
                        startDate = dateStart.toLocalDate(),
                        endDate = dateEnd.toLocalDate()
                    )
                )
                // The search range is appended to the selected days already in the calendar, not
                // swapped in for them.
                val calendarUiState =
                    calendarState.calendarUiState.value.copy(selectedDays = (calendarState.calendarUiState.value.selectedDays + newDays))
                calendarState.updateCalendarUiState(calendarUiState)
                // Guest counts are copied from the search query only on this prefill path, never
                // when the user picks a range directly.
                exchangeRequestViewModel.setNumberOfGuests(adults = searchQuery.getAdultsCount(), children = searchQuery.getChildrenCount(), babies = searchQuery.getBabiesCount())
                exchangeRequestViewModel.updateExchangeType(dateStart, dateEnd, availabilities)
            }
        }
    }

    // Step navigation belongs to the view model; this screen only forwards the clicks.
    ExchangeRequestDatesContent(calendarState = calendarState, homeUiState = homeUiState, isAvailableForDates = isAvailableForDates, isLoading = isSendingRequest,
        onContinueClicked = {
            exchangeRequestViewModel.updateNextStep()
        },
        onBackClicked = {
            exchangeRequestViewModel.updatePreviousStep()
        })
}

@Composable
fun ExchangeRequestDatesScreenPreview() {
    HomeExchangeTheme {}
}
