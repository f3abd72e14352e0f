/*
 * Value type for one calendar period, shared by CalendarState, CalendarUiState and
 * WeekSelectionPill. Its helpers treat a start without an end as a one-day period.
 */
package com.gardevel.android.components.calendar.model

import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * A period of the calendar, from [startDate] to [endDate] inclusive. While a range is being
 * picked only the start is set.
 */
data class AvailabilityDates(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val availabilityType: HomeAvailabilityTypeUi? = null,
    val bookedAvailabilityDetails: BookedAvailabilityDetails? = null,
) {
    val hasSelectedStartDate: Boolean
        get() = startDate != null

    val hasSelectedDates: Boolean
        get() = startDate != null && endDate != null

    /** Days covered, both ends included; 1 while only the start is picked. */
    val numberOfSelectedDays: Float
        get() = when {
            // Both ends count: the 3rd to the 5th gives 2 days between, plus 1, so 3.
            startDate != null && endDate != null ->
                (ChronoUnit.DAYS.between(startDate, endDate) + 1).toFloat()
            startDate != null -> 1f
            else -> 0f
        }

    fun isDateInSelectedPeriod(date: LocalDate): Boolean {
        val start = startDate ?: return false
        // A missing end makes the period the start day alone; with no start, no date matches.
        val end = endDate ?: start
        return !date.isBefore(start) && !date.isAfter(end)
    }
}
