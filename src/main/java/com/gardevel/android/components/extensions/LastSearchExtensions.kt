/*
 * Turns search requests and past searches into short display lines for search headers and history.
 * Everything goes through computeDatesByDestination, which switches on the SearchDestinationType
 * and uses titleRes for the flexibility label. A LastSearch is first converted to a destination
 * type from its stored calendar and location, with the location id taken from the polygon or else
 * the place id.
 */
package com.gardevel.android.components.extensions

import android.content.Context
import app.location.Location
import app.search.SearchRequest
import app.search.getFiltersCount
import com.gardevel.android.R
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility.FlexibilityType
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import com.gardevel.android.components.searchDestination.model.getFlexibilityType
import com.gardevel.android.components.searchDestination.model.getSearchDestinationType
import dates.DateFormatter
import dates.toDate
import java.time.format.TextStyle
import java.util.Locale
import search2.LastSearch

/**
 * The dates of a destination type as one line: "start - end" with the day flexibility for fixed
 * dates, the duration and the months for flexible dates, the label for last minute. A type that
 * carries no dates gives [emptyText].
 */
fun computeDatesByDestination(
    searchDestinationType: SearchDestinationType,
    context: Context,
    emptyText: String?,
): String? {
    // The flexibility label is resolved for every type but used only by the fixed and flexible
    // branches; it is null when the flexibility has no title.
    val flexibility = searchDestinationType.getFlexibilityType().titleRes()?.let { context.getString(it) }
    return when (searchDestinationType) {
        is SearchDestinationType.FixedDate -> {
            // Only the first selected period is shown.
            val period = searchDestinationType.calendarState.calendarUiState.value.selectedDays.firstOrNull()
            // With no period or no start date this returns emptyText from the whole function.
            val start = period?.startDate ?: return emptyText
            // A period without an end date shows the start date on both sides.
            val end = period.endDate ?: start
            val dates = DateFormatter.format(start.toDate()) + " - " + DateFormatter.format(end.toDate())
            // Exact dates add nothing; a day flexibility follows the dates.
            if (searchDestinationType.flexibility is FlexibilityType.ExactDate || flexibility == null) dates
            else "$dates ($flexibility)"
        }
        is SearchDestinationType.FlexibleDates -> {
            // Months use the short name of the default locale, joined by commas.
            val months = searchDestinationType.yearMonths.joinToString(", ") {
                it.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
            // Blank parts are dropped. With no months only the flexibility label is shown, and
            // with neither the result falls back to emptyText.
            listOfNotNull(flexibility, months.ifBlank { null }).joinToString(" · ").ifBlank { emptyText }
        }
        is SearchDestinationType.LastMinute -> context.getString(R.string.search_destination_last_minute)
        // emptyText may be null, which lets callers such as getTitle drop the dates part entirely.
        SearchDestinationType.None -> emptyText
    }
}

/**
 * Every non-None flexibility has a title resource; None has none and so adds no label.
 */
private fun FlexibilityType.titleRes(): Int? = when (this) {
    is FlexibilityType.ExactDate -> title
    is FlexibilityType.OneDay -> title
    is FlexibilityType.ThreeDays -> title
    is FlexibilityType.SevenDays -> title
    is FlexibilityType.WeekEnd -> title
    is FlexibilityType.OneWeek -> title
    is FlexibilityType.TwoWeeks -> title
    is FlexibilityType.OneMonth -> title
    FlexibilityType.None -> null
}

/**
 * The title of the search header: the place searched and its dates; the place alone when the
 * request has no dates.
 */
fun getTitle(searchRequest: SearchRequest, context: Context): String =
    listOfNotNull(
        searchRequest.lastSearchQuery?.place?.takeIf { it.isNotBlank() },
        computeDatesByDestination(searchRequest.getSearchDestinationType(), context, null)?.takeIf { it.isNotBlank() },
    ).joinToString(" · ")

/**
 * The destination type of a past search, read from its calendar as for an alert.
 */
fun LastSearch.getGetSearchDestinationType(): SearchDestinationType =
    getSearchDestinationType(
        duration = searchQuery?.calendar?.duration,
        flexibility = searchQuery?.calendar?.flexibility,
        dateRanges = searchQuery?.calendar?.dateRanges,
        location = Location(id = searchQuery?.location?.polygon?.locationId ?: placeId, label = place),
    )

/**
 * The dates of a past search as one line; empty when it has none.
 */
fun LastSearch.lastSearchInfo(context: Context): String =
    computeDatesByDestination(getGetSearchDestinationType(), context, null).orEmpty()

/** The filters a past search applied; 0 without a query. */
val LastSearch.numberOfFilters: Int
    get() = searchQuery?.getFiltersCount() ?: 0
