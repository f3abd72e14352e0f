/*
 * Public calendar screen that passes its modifier, state and day-click callback unchanged through
 * a private CalendarContent layer to Calendar.
 */
package com.gardevel.android.components.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gardevel.android.components.calendar.model.CalendarState
import java.time.LocalDate

@Composable
fun CalendarScreen(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    onDayClicked: (LocalDate) -> Unit
) {
    CalendarContent(
        modifier = modifier,
        calendarState = calendarState,
        onDayClicked = onDayClicked,
    )
}

/**
 * Adds nothing over Calendar, and code outside this file reaches it only through CalendarScreen.
 */
@Composable
private fun CalendarContent(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    onDayClicked: (LocalDate) -> Unit
) {
    Calendar(
        modifier = modifier,
        calendarState = calendarState,
        onDayClicked = onDayClicked,
    )
}
