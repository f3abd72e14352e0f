package com.gardevel.android.ui.calendar.refactored

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * A run of days of one kind shown on the calendar, both ends included. A selection whose end has
 * not been picked yet starts and ends on the same day.
 */
@Parcelize
data class CalendarDatesRange(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val type: CalendarDatesRangeType
) : Parcelable {
    /**
     * True while only the first day of the range is known.
     */
    fun isIncomplete() = startDate == endDate
}
