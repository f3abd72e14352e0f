package com.gardevel.android.ui.calendar.refactored

import java.time.LocalDate

/**
 * A run of days of one kind shown on the calendar, both ends included. A selection whose end has
 * not been picked yet starts and ends on the same day.
 */
data class CalendarDatesRange(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val type: CalendarDatesRangeType
) {
    /**
     * True while only the first day of the range is known.
     */
    fun isIncomplete() = startDate == endDate
}
