/*
 * Holds one month together with its date ranges and a loading flag.
 */
package com.gardevel.android.ui.calendar.refactored

import java.time.YearMonth

data class CalendarMonthView(
    val yearMonth: YearMonth, val datesRanges: List<CalendarDatesRange>, val isLoading: Boolean = false
)
