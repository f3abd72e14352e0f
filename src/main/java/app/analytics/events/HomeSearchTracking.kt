/*
 * These functions map home-card and search interactions to provider records for analytics.
 * searchEvents branches on the runtime type of eventData.action, and each branch adds at most one
 * record. Most branches send Google Analytics click events with area, action, text and
 * search_parameter keys, and LaunchSearch sends an Iterable record. If an action matches none of
 * the branches, the returned list is empty.
 */
package app.analytics.events

import analytics.AnalyticsDataForProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.AnalyticsProvider
import dates.DateFormatter
import app.search.AvailabilityMode
import app.search.PeriodType
import app.search.getTravellerCount
import java.util.Date

fun homeCardEvents(eventData: AnalyticsEvent.HomeCardEventData): List<AnalyticsDataForProvider> {
    val list = mutableListOf<AnalyticsDataForProvider>()
    // isHeartHomeCard is checked first, so when both flags are set the event is reported as
    // "heart_home_card". When neither flag is set, nothing is sent.
    val text = when {
        eventData.isHeartHomeCard -> "heart_home_card"
        eventData.isHeartHomeView -> "heart_home_view"
        else -> null
    }
    if (text != null) {
        list.add(
            AnalyticsDataForProvider(
                "favorites",
                AnalyticsProvider.GOOGLE_ANALYTICS,
                mapOf(
                    "area" to eventData.area,
                    "action" to "click",
                    "text" to text
                )
            )
        )
    }
    return list
}

fun searchEvents(eventData: AnalyticsEvent.SearchEventData): List<AnalyticsDataForProvider> {
    val list = mutableListOf<AnalyticsDataForProvider>()
    when (val action = eventData.action) {
        is AnalyticsParams.DatesSelection -> {
            val searchRequest = action.searchRequest
            val extendedCalendar = searchRequest?.searchQuery?.calendar
            // The search counts as last minute only when the duration is exactly one night. A
            // missing calendar or duration compares null with 1 and gives false.
            val isLastMinute = extendedCalendar?.duration?.numberOfNights == 1
            // Flexibility values 1, 3 and 7 map to tolerance labels. Any other value, including
            // null, falls back to "exact_dates" when at least one date range exists, and to null
            // otherwise.
            val searchValue = when (extendedCalendar?.flexibility) {
                1 -> "+/-1_day"
                3 -> "+/-3_day"
                7 -> "+/-7_day"
                else -> {
                    val dateRanges = extendedCalendar?.dateRanges
                    if (dateRanges?.isNotEmpty() == true) "exact_dates"
                    else null
                }
            }
            // The duration kind is compared with the labels of four PeriodType entries, and an
            // unmatched or null kind gives null.
            val fixedDates = when (extendedCalendar?.duration?.kind) {
                PeriodType.WEEK_END.label -> "flexible_dates_weekend"
                PeriodType.ONE_WEEK.label -> "flexible_dates_1_week"
                PeriodType.TWO_WEEKS.label -> "flexible_dates_2_weeks"
                PeriodType.ONE_MONTH.label -> "flexible_dates_1_month"
                else -> null
            }
            val params = mutableMapOf<String, String?>()
            // Flexible duration wins first, then fixed dates unless the search is last minute,
            // then last minute. For example, flexibility 7 with two nights gives fixed_dates with
            // value "+/-7_day". A week-end duration kind gives flexible_dates_weekend even when it
            // is one night. A search that is not last minute and has no searchValue adds no extra
            // keys.
            if (fixedDates != null) {
                params.apply {
                    put("text", "flexible_dates")
                    put("search_parameter", "flexible_dates")
                    put("search_value", fixedDates)
                }
            } else if (!isLastMinute) {
                if (searchValue != null) {
                    params.apply {
                        put("text", "fixed_dates")
                        put("search_parameter", "fixed_dates")
                        put("search_value", searchValue)
                    }
                }
            } else {
                params.apply {
                    put("text", "last_minute")
                    put("search_parameter", "last_minute")
                }
            }
            val area = if (!action.isFromMap) "search"
            else "search_page_map"

            // params is appended after the base keys, so any shared key would take its value from
            // params. Here the keys do not overlap.
            list.add(
                AnalyticsDataForProvider(
                    "search",
                    AnalyticsProvider.GOOGLE_ANALYTICS,
                    mapOf(
                        "area" to area,
                        "action" to "click"
                    ) + params
                )
            )
        }
        is AnalyticsParams.Sort -> {
            val area = if (!action.isFromMap) "search"
            else "search_page_map"

            list.add(
                AnalyticsDataForProvider(
                    "search",
                    AnalyticsProvider.GOOGLE_ANALYTICS,
                    mapOf(
                        "area" to area,
                        "action" to "click",
                        "text" to "sort_by",
                        "search_parameter" to "sort_by",
                        "search_value" to action.sortType
                    )
                )
            )
        }
        is AnalyticsParams.NewAlert -> {
            val destination = action.alertDestination
            // A new alert without a destination sends nothing.
            if (destination != null) {
                list.add(
                    AnalyticsDataForProvider(
                        "search",
                        AnalyticsProvider.GOOGLE_ANALYTICS,
                        mapOf(
                            "area" to "search",
                            "action" to "click",
                            "text" to "save_this_destination",
                            "search_parameter" to "save_this_destination",
                            "search_value" to destination
                        )
                    )
                )
            }
        }
        is AnalyticsParams.HomeCard -> {
            val area =
                if (!action.isFromMap) "search"
                else "search_page_map"
            // On the map, domain becomes "map" while area becomes "search_page_map", so the two
            // are computed separately.
            val domain =
                if (!action.isFromMap) "search"
                else "map"
            list.add(
                AnalyticsDataForProvider(
                    domain,
                    AnalyticsProvider.GOOGLE_ANALYTICS,
                    mapOf(
                        "area" to area,
                        "action" to "click",
                        "text" to "home_card",
                        "search_parameter" to "home_card"
                    )
                )
            )
        }
        is AnalyticsParams.MapMarkerSelected -> {
            // The four branches cover every combination of the two flags, and the else case is a
            // pin that is neither a favorite nor available.
            val text = when {
                action.isFavorite && action.isAvailable -> "click_pin_favorite_available"
                action.isFavorite && !action.isAvailable -> "click_pin_favorite_unavailable"
                !action.isFavorite && action.isAvailable -> "click_pin_available"
                else -> "click_pin_unavailable"
            }
            list.add(
                AnalyticsDataForProvider(
                    "map",
                    AnalyticsProvider.GOOGLE_ANALYTICS,
                    mapOf(
                        "area" to "search_page_map",
                        "action" to "click",
                        "text" to text,
                        "search_parameter" to text
                    )
                )
            )
        }
        is AnalyticsParams.SingleValue -> {
            val area =
                if (!action.isFromMap) "search"
                else "search_page_map"

            // The event name comes from the action, and its text is sent under both the text and
            // search_parameter keys.
            val domain = action.event
            list.add(
                AnalyticsDataForProvider(
                    domain,
                    AnalyticsProvider.GOOGLE_ANALYTICS,
                    mapOf(
                        "area" to area,
                        "action" to "click",
                        "text" to action.text,
                        "search_parameter" to action.text
                    )
                )
            )
        }
        is AnalyticsParams.LaunchSearch -> {
            val searchRequest = action.searchRequest
            val searchQuery = searchRequest.searchQuery
            val searchCalendar = searchQuery.calendar
            // Start and end dates are taken from the first date range only when no duration is
            // set. A search with a duration sends no dates.
            val startEndDate = if (searchCalendar?.duration != null) null else searchCalendar?.dateRanges?.firstOrNull()
            val lastSearchStartOn = startEndDate?.from
            val lastSearchEndOn = startEndDate?.to
            val lastSearchExecutedAt = DateFormatter.LocalDateFormatter.format(Date())
            // A traveller count of zero is dropped rather than sent as 0; the key is then left out
            // entirely.
            val travellers = getTravellerCount(searchQuery).takeIf { it != 0 }
            val destinationLastSearch = searchRequest.lastSearchQuery?.place
            // The filter is "reciprocal" only when the calendar's exchange types contain the
            // RECIPROCAL label. A missing calendar or missing list falls back to "guestpoints".
            val exchangeType = searchQuery.calendar?.exchangeTypes?.contains(AvailabilityMode.RECIPROCAL.label) == true
            val exchangeTypeFilter = if (exchangeType) "reciprocal"
            else "guestpoints"

            list.add(
                AnalyticsDataForProvider(
                    "HomesSearched",
                    AnalyticsProvider.ITERABLE,
                    mutableMapOf<String, Any?>().apply {
                        // Both ends must be present, so a range with only one end contributes
                        // neither key.
                        if (lastSearchStartOn != null && lastSearchEndOn != null) {
                            put("lastSearchStartOn", lastSearchStartOn)
                            put("lastSearchEndOn", lastSearchEndOn)
                        }
                        put("lastSearchExecutedAt", lastSearchExecutedAt)
                        if (travellers != null) {
                            put("travellers", travellers)
                        }
                        // Unlike the dates and travellers, this key is added even when the
                        // previous search place is null, so the map can carry a null value.
                        put("destinationLastSearch", destinationLastSearch)
                        put("exchangeTypeFilter", exchangeTypeFilter)
                    }
                )
            )
        }
    }
    return list
}
