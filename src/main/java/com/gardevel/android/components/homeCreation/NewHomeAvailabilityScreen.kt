/*
 * Runs the availability step of home creation: a calendar where tapping a day passes it to the
 * view model and can open a bottom sheet for picking an availability type.
 * HomeCreationAvailabilityScreen keeps the sheet flag and the last tapped date as remembered
 * state, and passes callbacks to the stateless HomeCreationAvailabilityContent. That content draws
 * the texts and CalendarScreen, and shows AvailabilityBottomSheet while the flag is true. Picking
 * a type writes it to both calendarState and the view model, while closing the sheet removes the
 * current selection from calendarState.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.calendar.CalendarScreen
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.homeCreation.components.AvailabilityBottomSheet
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.calendarSelection
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Stateful wrapper that turns calendar taps and sheet events into view model calls and
 * calendarState updates. Content only reports events through these lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeCreationAvailabilityScreen(
    homeCreationViewModel: HomeCreationViewModel,
    calendarState: CalendarState,
) {
    var shouldShowBottomSheet by remember {
        mutableStateOf(false)
    }
    // True when a tap repeats the previously tapped date. Such a tap never opens the sheet, even
    // if a selection exists.
    var isSameDay by remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open fully at once, so hide() goes straight from
    // expanded to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Reassigned on every recomposition, so the colour stays the same whatever the caller set
    // before.
    calendarState.pillColor = calendarSelection
    // Starts at today, so the very first tap on today counts as a same-day tap and keeps the sheet
    // closed. A first tap on any other date is compared against today and counts as a fresh day.
    var currentSelectedDate by remember { mutableStateOf(LocalDate.now()) }
    HomeCreationAvailabilityContent(
        calendarState = calendarState,
        sheetState = sheetState,
        shouldShowBottomSheet = shouldShowBottomSheet,
        onDayClicked = { date ->
            homeCreationViewModel.onDaySelected(
                date
            )
            isSameDay = currentSelectedDate == date
            currentSelectedDate = date
            // Open the sheet only for a fresh day once a selection exists
            shouldShowBottomSheet =
                calendarState.calendarUiState.value.selectedDays.firstOrNull()?.hasSelectedDates == true && !isSameDay
        },
        onCloseBottomSheet = {
            calendarState.removeCurrentSelection()
            scope.launch {
                // hide() suspends until the hide animation ends, which is why it runs in the
                // launched coroutine.
                sheetState.hide()
                // Cleared only after hide() returns, so the sheet leaves composition once it has
                // animated out instead of vanishing mid-slide.
                shouldShowBottomSheet = false
            }
        },
        onSelectedAvailabilityType = { availabilityType ->
            shouldShowBottomSheet = false
            calendarState.updateCurrentSelectionAvailabilityType(availabilityType)
            homeCreationViewModel.updateSelectedAvailabilityType(availabilityType)
        }
    )
}

/**
 * Holds no state of its own. Whether the sheet is shown and everything it reports depend only on
 * its parameters, so it can be driven by any caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeCreationAvailabilityContent(
    calendarState: CalendarState,
    sheetState: SheetState,
    shouldShowBottomSheet: Boolean,
    onDayClicked: (LocalDate) -> Unit,
    onCloseBottomSheet: () -> Unit,
    onSelectedAvailabilityType: (HomeAvailabilityTypeUi) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.new_home_availabilities_title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Start,
        )
        Text(
            text = stringResource(R.string.new_home_availabilities_description),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )
        CalendarScreen(
            calendarState = calendarState,
            onDayClicked = onDayClicked
        )
    }
    // The sheet is part of the composition only while the flag is true. Setting the flag to false
    // removes it without calling hide().
    if (shouldShowBottomSheet) {
        AvailabilityBottomSheet(
            sheetState = sheetState,
            onCloseBottomSheet = onCloseBottomSheet,
            onSelectedAvailabilityType = onSelectedAvailabilityType,
            calendarState = calendarState
        )
    }
}

@Preview
@Composable
fun HomeCreationAvailabilityPreview() {
    HomeExchangeTheme {

    }
}
