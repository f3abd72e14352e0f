/*
 * Describes each cell of a month grid as an immutable value that a list adapter can switch on by
 * viewType and diff by id. DayOfMonth holds at most one datesRange and derives its drawing flags
 * from it. A one-day range counts as a single selection, not as lying within a range, so the
 * start, end and middle flags apply only to ranges of two days or more. The past and week-edge
 * flags read the clock and the default locale each time they are read.
 */
package com.gardevel.android.ui.calendar.refactored

import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * One cell of a month grid: a weekday header or a day.
 */
sealed class CalendarDayView {
    /**
     * Stable key of the cell, used to diff two versions of the grid.
     */
    abstract val id: String
    abstract val viewType: CalendarItemViewType

    data class DayOfWeek(val day: java.time.DayOfWeek) : CalendarDayView() {
        /**
         * The enum name forms the id, for example week_day_MONDAY.
         */
        override val id: String get() = "week_day_$day"
        override val viewType: CalendarItemViewType get() = CalendarItemViewType.DAY_OF_WEEK
    }

    /**
     * A day shown in [monthDisplayed]; days of the neighbouring months fill the first and last
     * rows. [datesRange] is the range drawn on this day, [previousDatesRangeType] the kind of a
     * range going on from the day before and [nextDatesRangeType] the kind of a range going on to
     * the day after. [isLoading] marks the selected day while its change is being saved, during
     * which no day is clickable.
     */
    data class DayOfMonth(
        val date: LocalDate,
        val monthDisplayed: YearMonth,
        val datesRange: CalendarDatesRange? = null,
        val isLoading: Boolean = false,
        val isClickable: Boolean = true,
        val previousDatesRangeType: CalendarDatesRangeType? = null,
        val nextDatesRangeType: CalendarDatesRangeType? = null
    ) : CalendarDayView() {
        /**
         * The displayed month is part of the key, so a date shown as an overflow day of one month
         * and again in its own month gets two different ids.
         */
        override val id: String get() = "day_${date}_$monthDisplayed"
        override val viewType: CalendarItemViewType get() = CalendarItemViewType.DAY_OF_MONTH

        /**
         * isBefore is strict, so today does not count as past.
         */
        val isInThePast: Boolean get() = date.isBefore(LocalDate.now())

        val isWithinDatesRanges: Boolean get() = datesRange != null && !isSingleSelection

        /**
         * A range of a single day, such as a selection whose end is not picked yet.
         */
        val isSingleSelection: Boolean get() = datesRange?.isIncomplete() == true

        val isStartOfDatesRange: Boolean
            get() = isWithinDatesRanges && date == datesRange?.startDate

        val isEndOfDatesRange: Boolean
            get() = isWithinDatesRanges && date == datesRange?.endDate

        /**
         * A two-day range has a start and an end but no middle day.
         */
        val isMiddleOfDatesRange: Boolean
            get() = isWithinDatesRanges && !isStartOfDatesRange && !isEndOfDatesRange

        /**
         * First cell of a row (the locale's first weekday) or first day of the month.
         */
        val isStartOfWeekOrMonth: Boolean
            get() = date.dayOfMonth == 1 || date.dayOfWeek == firstDayOfWeek()

        /**
         * Last cell of a row (the day before the locale's first weekday) or last day of the month.
         */
        val isEndOfWeekOrMonth: Boolean
            get() = date.dayOfMonth == date.lengthOfMonth() || date.dayOfWeek == firstDayOfWeek().minus(1L)

        /**
         * DayOfWeek.minus wraps around the week, so in a Monday-first locale a row ends on Sunday.
         */
        private fun firstDayOfWeek(): java.time.DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    }
}
