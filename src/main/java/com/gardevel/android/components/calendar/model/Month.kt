/*
 * The week rows of one shown month, built for each month by CalendarState.
 */
package com.gardevel.android.components.calendar.model

import java.time.DayOfWeek
import java.time.YearMonth

data class Month(
    val yearMonth: YearMonth,
    val weeks: List<Week>,
) {
    companion object {
        /**
         * One row per Monday-first week the month touches: the days before the 1st in its first
         * week plus the month's days, in rows of seven.
         */
        fun of(yearMonth: YearMonth): Month {
            val leadingDays = yearMonth.atDay(1).dayOfWeek.value - DayOfWeek.MONDAY.value
            // Rounds up to whole rows: a 31-day month starting on a Sunday has 6 leading days, so
            // (6 + 31 + 6) / 7 = 6 rows.
            val weekCount = (leadingDays + yearMonth.lengthOfMonth() + 6) / 7
            return Month(
                yearMonth = yearMonth,
                weeks = (0 until weekCount).map { Week(it.toLong(), yearMonth) },
            )
        }
    }
}
