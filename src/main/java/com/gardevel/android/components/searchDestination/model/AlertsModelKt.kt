/*
 * Maps search calendar parameters, from an alert or a search request, to a SearchDestinationType.
 * A duration makes the search either last minute (exactly one night) or flexible over the months
 * its date ranges span. Without a duration, the first date range seeds a CalendarState, and the
 * flexibility number picks a fixed-date tolerance. The month list comes from a private helper that
 * walks each period up to its end month.
 */
@file:JvmName("AlertsModelKt")

package com.gardevel.android.components.searchDestination.model

import app.location.Location
import app.search.Duration
import app.search.Period
import app.search.PeriodType
import app.search.SearchRequest
import dates.toLocalDate
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.calendar.model.CalendarUiState
import com.gardevel.android.components.calendar.model.Week
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

fun getSearchDestinationType(
    duration: Duration?,
    flexibility: Int?,
    dateRanges: List<Period>?,
    location: Location?,
): SearchDestinationType {
    if (duration != null) {
        val kind = duration.kind
        val numberOfNights = duration.numberOfNights

        // A one-night duration wins whatever its kind; a null night count falls through to the
        // kind mapping below.
        return if (numberOfNights != null && numberOfNights == 1) {
            SearchDestinationType.LastMinute(location)
        } else {
            // Kind is matched against PeriodType labels; any other string, including null, gives
            // OneMonth.
            val type = when (kind) {
                PeriodType.WEEK_END.label -> CalendarFlexibility.FlexibilityType.WeekEnd()
                PeriodType.ONE_WEEK.label -> CalendarFlexibility.FlexibilityType.OneWeek()
                PeriodType.TWO_WEEKS.label -> CalendarFlexibility.FlexibilityType.TwoWeeks()
                else -> CalendarFlexibility.FlexibilityType.OneMonth()
            }

            SearchDestinationType.FlexibleDates(
                destination = location,
                yearMonths = dateRanges?.transformPeriodsToMonths() ?: listOf(),
                flexibility = type,
            )
        }
    } else {
        // Only the first range is read; with no ranges both dates are null, yet one
        // AvailabilityDates entry is still selected in the calendar state.
        val fromDate = dateRanges?.firstOrNull()?.getFromDate()?.toLocalDate()
        val toDate = dateRanges?.firstOrNull()?.getToDate()?.toLocalDate()
        val availabilityDates = listOf(AvailabilityDates(startDate = fromDate, endDate = toDate))
        val calendarState = CalendarState().apply {
            updateCalendarUiState(
                CalendarUiState(
                    selectedDays = availabilityDates,
                ),
            )
        }

        // Flexibility is compared with each type's value; null or any unmatched number falls back
        // to ExactDate.
        val type = when (flexibility) {
            CalendarFlexibility.FlexibilityType.OneDay().value -> CalendarFlexibility.FlexibilityType.OneDay()
            CalendarFlexibility.FlexibilityType.ThreeDays().value -> CalendarFlexibility.FlexibilityType.ThreeDays()
            CalendarFlexibility.FlexibilityType.SevenDays().value -> CalendarFlexibility.FlexibilityType.SevenDays()
            else -> CalendarFlexibility.FlexibilityType.ExactDate()
        }

        return SearchDestinationType.FixedDate(
            destination = location,
            calendarState = calendarState,
            flexibility = type,
        )
    }
}

/**
 * The location is built even when params is null, giving a Location whose id and label are both
 * null.
 */
fun AlertsModel.getGetSearchDestinationType(): SearchDestinationType {
    return getSearchDestinationType(
        duration = params?.duration,
        flexibility = params?.flexibility,
        dateRanges = params?.dateRanges,
        location = Location(id = params?.polygon?.locationId, label = params?.place),
    )
}

/**
 * The destination type of a search request, read from its calendar as for an alert; the location
 * is the request's polygon with the place of its last search.
 */
fun SearchRequest.getSearchDestinationType(): SearchDestinationType {
    return getSearchDestinationType(
        duration = searchQuery.calendar?.duration,
        flexibility = searchQuery.calendar?.flexibility,
        dateRanges = searchQuery.calendar?.dateRanges,
        location = Location(id = searchQuery.location?.polygon?.locationId, label = lastSearchQuery?.place),
    )
}

// Collects every month covered by each period.
private fun List<Period>.transformPeriodsToMonths(): List<YearMonth> {
    val dateFormat = DateTimeFormatter.ISO_DATE
    val allMonths = mutableListOf<YearMonth>()

    // Each period's from and to must be ISO dates; a malformed string makes LocalDate.parse throw
    // and aborts the whole conversion.
    this.forEach { period ->
        val startDate = LocalDate.parse(period.from, dateFormat)
        val endDate = LocalDate.parse(period.to, dateFormat)

        var currentDate = startDate
        // Fixed at the period's start; the weeks below are all tagged with this month.
        val currentMonth = YearMonth.from(currentDate)
        val allWeeks = mutableListOf<Week>()
        var weekIndex = 0

        // Walks the period in seven-day steps, clipping the last step to endDate, e.g. 1 to 10
        // March gives week 0 (1–7) and week 1 (8–10).
        while (currentDate.isBefore(endDate) || currentDate.isEqual(endDate)) {
            val weekEnd = currentDate.plusDays(6).coerceAtMost(endDate)
            allWeeks.add(
                Week(
                    number = weekIndex.toLong(),
                    yearMonth = currentMonth,
                ),
            )
            currentDate = weekEnd.plusDays(1)
            weekIndex++
        }

        // Adds the start month and each later month through the end month, e.g. 20 Jan to 5 Mar
        // gives January, February, March; a month shared by two periods is listed twice.
        allMonths.add(currentMonth)
        val endMonth = YearMonth.from(endDate)
        var nextMonth = currentMonth.plusMonths(1)
        while (!nextMonth.isAfter(endMonth)) {
            allMonths.add(nextMonth)
            nextMonth = nextMonth.plusMonths(1)
        }
    }

    return allMonths
}
