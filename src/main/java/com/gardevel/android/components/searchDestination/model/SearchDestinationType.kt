package com.gardevel.android.components.searchDestination.model

import app.location.Location
import app.search.Period
import dates.DateFormatter
import com.gardevel.android.components.calendar.model.CalendarState
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/**
 * Time range a traveler searches a destination in:
 * a fixed date, flexible months or last minute.
 */
sealed class SearchDestinationType() {

    /**
     * Stands for no search type chosen yet; it carries no destination.
     */
    object None : SearchDestinationType()

    data class FixedDate(
        val destination: Location? = null,
        val calendarState: CalendarState = CalendarState(),
        val flexibility: CalendarFlexibility.FlexibilityType = CalendarFlexibility.FlexibilityType.None
    ) : SearchDestinationType()

    data class FlexibleDates(
        val destination: Location? = null,
        val yearMonths: List<YearMonth> = listOf(),
        val flexibility: CalendarFlexibility.FlexibilityType = CalendarFlexibility.FlexibilityType.None
    ) : SearchDestinationType() {
        // One period per month, from its first to its last day
        val flexibleDatesPeriods: List<Period>
            get() {
                return yearMonths.map {
                    // For 2024-02 this gives the first day 2024-02-01 and the last day 2024-02-29,
                    // since lastDayOfMonth follows leap years.
                    Period(
                        from = DateFormatter.format(it.atDay(1)),
                        to = DateFormatter.format(it.atDay(1).with(TemporalAdjusters.lastDayOfMonth()))
                    )
                }
            }
    }

    /**
     * The defaults give a window from today to 15 days ahead, read from the clock when each
     * instance is built, so two instances made on different days will differ and equality between
     * them will fail.
     */
    data class LastMinute(
        val destination: Location? = null,
        val from: LocalDate = LocalDate.now(),
        val to: LocalDate = LocalDate.now().plusDays(15),
        val numberOfNights: Int = 1
    ) : SearchDestinationType()
}

/**
 * The flexibility chosen with the destination type; None when the type carries none.
 */
fun SearchDestinationType.getFlexibilityType(): CalendarFlexibility.FlexibilityType = when (this) {
    is SearchDestinationType.FixedDate -> flexibility
    is SearchDestinationType.FlexibleDates -> flexibility
    else -> CalendarFlexibility.FlexibilityType.None
}
