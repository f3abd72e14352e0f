/*
 * Draws the weekday heading row and one seven-day calendar row that starts on Monday. Week finds
 * the row's Monday, then steps one day per cell. For each date it asks the CalendarUiState for a
 * booking and uses the state's flags to decide whether that Day can be clicked.
 */
package com.gardevel.android.components.calendar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.gardevel.android.components.calendar.model.CalendarUiState
import com.gardevel.android.components.calendar.model.Week

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

val CELL_SIZE: Dp = 46.dp

@Composable
fun DaysOfWeek(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.clearAndSetSemantics { }
    ) {
        DayOfWeek.entries.forEach {
            // Enum names are uppercase and run from MONDAY to SUNDAY, so the labels read "MO" to
            // "SU" and line up with the Monday-start rows.
            DayOfWeekHeading(it.name.take(2))
        }
    }
}

@Composable
fun Week(
    modifier: Modifier = Modifier,
    week: Week,
    calendarUiState: CalendarUiState,
    onDayClicked: (LocalDate) -> Unit,
    onBookedDayClicked: (booking: Int) -> Unit = {},
) {
    // Example: for March 2024 with number 0, March 1 is a Friday, so the row starts Monday
    // February 26; with number 1 it starts March 4.
    val firstDayOfWeek = week.yearMonth
        .atDay(1)
        .plusWeeks(week.number)
        .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    var date = firstDayOfWeek
    val bookedDates = calendarUiState::getBookedAvailabilityDates
    val allowClickBookedDates = calendarUiState.allowClickBookedDates
    val isUnclaimedProperty = calendarUiState.isContactAllowed
    Row(modifier = modifier) {
        // Equal-weight spacers on both sides center the seven cells and keep the row at least
        // CELL_SIZE tall.
        Spacer(modifier = Modifier
            .weight(1f)
            .defaultMinSize(minHeight = CELL_SIZE))
        for (i in 0..6) {
            val isOfSameMonth = date.getMonth() == week.yearMonth.month
            val bookedDate = bookedDates(date)
            // A date with no booking counts as outside any booking period.
            val isDayInBookingPeriod = bookedDate?.isDateInSelectedPeriod(date) ?: false
            // When booked dates may be clicked, any day of this month from today on is enabled.
            // For unclaimed properties, booked days are also excluded. Otherwise a day is enabled
            // only if it falls inside a selected period and is not booked, with no month or today
            // check.
            val isDayEnabled = if (allowClickBookedDates) {
                isOfSameMonth && date >= LocalDate.now()
            } else if (isUnclaimedProperty) {
                isOfSameMonth && date >= LocalDate.now() && !isDayInBookingPeriod
            } else {
                val isDayInSelectedPeriods =
                    calendarUiState.selectedDays.map { it.isDateInSelectedPeriod(date) }.contains(true)
                isDayInSelectedPeriods && !isDayInBookingPeriod
            }
            Day(
                day = date,
                onDayClicked = onDayClicked,
                onBookedDayClicked = onBookedDayClicked,
                isClickable = isDayEnabled,
                month = week.yearMonth,
                bookedAvailabilityDates = bookedDate
            )
            // Advancing after each cell makes the seven cells consecutive dates.
            date = date.plusDays(1)
        }
        Spacer(modifier = Modifier
            .weight(1f)
            .defaultMinSize(minHeight = CELL_SIZE))
    }
}
