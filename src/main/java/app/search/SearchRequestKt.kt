/*
 * Extension functions that read guest counts and filter counts out of a SearchQuery, turn a
 * SearchRequest into an alert body, and build updated requests from guest, date, place and sort
 * choices. Each builder starts from duplicate() of the receiver, or from an empty SearchRequest
 * with lastSearchQuery null when the receiver is null, and returns a new request through
 * data-class copies. When withGuestCounts, withDateRange or withPlace sees it has built a new
 * request, it passes the result through withResponseRateFilter, which adds either the luxury flag
 * or a single response-rate filter; withSortType skips that step.
 */
package app.search

import app.alert.model.AlertBody
import app.alert.model.AlertParams
import app.alert.model.AlertParamsBeds
import app.alert.model.HomeRule
import dates.DateFormatter.LocalDateFormatter
import java.util.Date

/**
 * Returns the selected amenities that are home rules, or null if there are none.
 */
fun SearchQuery.getSearchTerms(): List<String>? {
    // The intersection keeps only amenity strings equal to a HomeRule label, and as a Set it
    // collapses duplicates; amenities [a, b] where only b is a label give [b].
    val rules = home?.amenities?.intersect(HomeRule.entries.map {
        it.label
    }.toSet())
    // Missing amenities and an empty intersection both give null rather than an empty list.
    return if (!rules.isNullOrEmpty()) rules.toList() else null
}

/**
 * Returns the number of adults of the search query, or 0 when no beds are set.
 */
fun SearchQuery.getAdultsCount(): Int {
    var count = 0
    val beds = home?.size?.beds
    // Beds that isEmptyBeds reports as empty are treated as absent, so the count stays 0.
    if (beds != null && !beds.isEmptyBeds()) {
        count = beds.adults ?: 0
    }
    return count
}

/**
 * Returns the number of babies of the search query, or 0 when no beds are set.
 */
fun SearchQuery.getBabiesCount(): Int {
    var count = 0
    val beds = home?.size?.beds
    if (beds != null && !beds.isEmptyBeds()) {
        count = beds.babies ?: 0
    }
    return count
}

/**
 * Returns the total number of guests from the beds, or the guest number when no beds are set.
 */
fun SearchQuery.getGuestsCount(): Int {
    val beds = home?.size?.beds
    if (beds != null && !beds.isEmptyBeds()) {
        // Null counts add as 0; 2 adults, null children and 1 baby give 3, and guestNb is ignored
        // whenever usable beds exist.
        return (beds.adults ?: 0) + (beds.children ?: 0) + (beds.babies ?: 0)
    }
    // withGuestCounts clears guestNb, so requests built there are counted from beds only.
    return guestNb ?: 0
}

/**
 * Returns the number of children of the search query, or 0 when no beds are set.
 */
fun SearchQuery.getChildrenCount(): Int {
    var count = 0
    val beds = home?.size?.beds
    if (beds != null && !beds.isEmptyBeds()) {
        count = beds.children ?: 0
    }
    return count
}

/**
 * Returns the number of active filters of the search query.
 */
fun SearchQuery.getFiltersCount(): Int {
    // Each collection adds its size and each single setting adds 1 when non-null;
    // showLuxuryHomesOnly counts only when true, so 2 amenities, a bedroom count and luxury true
    // give 4.
    return (filters?.size ?: 0) +
        (home?.amenities?.size ?: 0) +
        (home?.surroundings?.size ?: 0) +
        (if (home?.isPrimary != null) 1 else 0) +
        (if (availability?.period != null) 1 else 0) +
        (calendar?.exchangeTypes?.size ?: 0) +
        (if (home?.size?.bathrooms != null) 1 else 0) +
        (if (home?.size?.bedrooms != null) 1 else 0) +
        (if (home?.type != null) 1 else 0) +
        (if (showLuxuryHomesOnly == true) 1 else 0)
}

fun SearchRequest?.hasSearchText(): Boolean {
    // A request with only a bbox or a place name and no non-blank location id returns false.
    return !this?.searchQuery?.location?.polygon?.locationId.isNullOrBlank()
}

fun SearchRequest?.hasSearchQuery(): Boolean {
    // searchQuery is non-nullable in SearchRequest, so this is true exactly when the receiver is
    // non-null.
    return this?.searchQuery != null
}

fun SearchRequest?.toSearchParams(): AlertBody? {
    return this?.let { request ->
        val place = request.lastSearchQuery?.place
        // The place name comes from lastSearchQuery, not from the search query.
        val currentBeds = request.searchQuery.home?.size?.beds
        // Beds that isEmptyBeds reports as empty are left out of the alert.
        val beds = if (currentBeds != null && !currentBeds.isEmptyBeds()) {
            AlertParamsBeds(
                adults = currentBeds.adults,
                babies = currentBeds.babies,
                children = currentBeds.children
            )
        } else null
        val bedrooms = request.searchQuery.home?.size?.bedrooms
        val bathrooms = request.searchQuery.home?.size?.bathrooms
        val polygon = request.searchQuery.location?.polygon
        val luxury = request.searchQuery.showLuxuryHomesOnly
        // Explicit filters come first, then home-rule amenities; filters [x] and rules [r] give
        // [x, r], and when both are empty the alert filter is null.
        val filters =
            (request.searchQuery.filters ?: emptyList()) + (request.searchQuery.getSearchTerms() ?: emptyList())
        val params = AlertParams(
            bathrooms = bathrooms,
            bedrooms = bedrooms,
            beds = beds,
            place = place,
            filter = filters.ifEmpty { null },
            duration = (request.searchQuery.calendar)?.duration,
            dateRanges = (request.searchQuery.calendar)?.dateRanges,
            flexibility = (request.searchQuery.calendar)?.flexibility,
            polygon = polygon,
            searchCollectionHomesOnly = luxury
        )
        AlertBody(params = params)
    }
}

/**
 * Applies either the luxury flag or the response rate filter to a newly created request.
 */
private fun SearchRequest.withResponseRateFilter(luxury: Boolean): SearchRequest = if (luxury) {
    copy(
        searchQuery = searchQuery.copy(
            showLuxuryHomesOnly = true
        )
    )
} else {
    copy(
        searchQuery = searchQuery.copy(
            filters = listOf("response-rate-above-threshold")
        )
    )
}

fun SearchRequest?.withGuestCounts(
    adults: Int?,
    children: Int?,
    babies: Int?,
    luxury: Boolean,
): SearchRequest {
    // A null receiver with all counts null is not new, so no filter is added.
    val isNewRequest = this == null && (adults != null || children != null || babies != null)
    val request = this?.duplicate() ?: SearchRequest(lastSearchQuery = null)
    val searchQuery = request.searchQuery
    val home = request.searchQuery.home ?: SearchHomeRequest()
    val size = request.searchQuery.home?.size ?: SearchHomeSize()
    val beds = (request.searchQuery.home?.size?.beds ?: SearchHomeSizeBeds()).copyWith(
        adults = adults,
        children = children,
        babies = babies
    )
    // Empty levels collapse to null from the bottom up: empty beds drop beds, a size left empty
    // drops size, and an empty home drops home.
    val newSize = size.copy(beds = beds.takeUnless { it.isEmptyBeds() })
    val newHome = home.copy(size = newSize.takeUnless { it.isEmptySize() })
    val updated = request.copy(
        searchQuery = searchQuery.copy(
            home = newHome.takeUnless { it.isEmptyRequest() },
            guestNb = null
        )
    )
    return if (isNewRequest) updated.withResponseRateFilter(luxury) else updated
}

fun SearchRequest?.withDateRange(
    startDate: Date?,
    endDate: Date?,
    flexibility: Int?,
    flexibleDateRanges: List<Period>,
    durationType: String?,
    numberOfNights: Int?,
    luxury: Boolean,
): SearchRequest {
    // New only when there is no receiver and at least one date is given.
    val isNewRequest = this == null && (startDate != null || endDate != null)
    val request = (this?.duplicate() ?: SearchRequest(lastSearchQuery = null)).run {
        // A fixed range needs both dates; with only one, the flexible branch below is taken.
        if (startDate != null && endDate != null) {
            val startStringDate = LocalDateFormatter.format(startDate)
            val endStringDate = LocalDateFormatter.format(endDate)
            val calendar = searchQuery.calendar ?: SearchCalendar()
            // flexibility is overwritten and a null numberOfNights clears duration, while other
            // calendar fields such as exchange types are kept.
            copy(
                searchQuery = this.searchQuery.copy(
                    calendar = calendar.copy(
                        dateRanges = listOf(Period(startStringDate, endStringDate)),
                        flexibility = flexibility,
                        duration = numberOfNights?.let { Duration(numberOfNights = it) }
                    )
                )
            )
        } else {
            // Empty flexibleDateRanges set the calendar to null, dropping all dates; otherwise
            // ranges are replaced, duration gets only kind, and flexibility stays from the old
            // calendar.
            copy(
                searchQuery = searchQuery.copy(
                    calendar = flexibleDateRanges.takeIf { it.isNotEmpty() }?.let { dateRanges ->
                        val calendar = searchQuery.calendar ?: SearchCalendar()
                        calendar.copy(
                            dateRanges = dateRanges,
                            duration = Duration(kind = durationType)
                        )
                    }
                )
            )
        }
    }
    return if (isNewRequest) request.withResponseRateFilter(luxury) else request
}

fun SearchRequest?.withPlace(
    place: String? = null,
    locationId: String? = null,
    bbox: List<Double>? = null,
    luxury: Boolean,
): SearchRequest {
    // Any null receiver counts as new, even when every argument is null.
    val isNewRequest = this == null
    val request = (this?.duplicate() ?: SearchRequest(lastSearchQuery = null))
        .let {
            // A null or blank place drops lastSearchQuery entirely, including its id.
            if (place.isNullOrBlank()) {
                it.copy(
                    lastSearchQuery = null
                )
            } else {
                // Otherwise the existing last-search id is kept and only the place is set.
                it.copy(
                    lastSearchQuery = (it.lastSearchQuery ?: LastSearchQuery()).copy(
                        place = place
                    )
                )
            }
        }.let {
            // bbox is stored only with a location id; when locationId is null the location is
            // cleared but an earlier bbox stays.
            if (locationId != null) {
                it.copy(
                    searchQuery = it.searchQuery.copy(
                        location = LocationReq(
                            polygon = LocationPolygon(
                                locationId = locationId,
                                provider = "Jawg"
                            )
                        ),
                        bbox = bbox
                    )
                )
            } else {
                it.copy(
                    searchQuery = it.searchQuery.copy(
                        location = null
                    )
                )
            }
        }
    return if (isNewRequest) request.withResponseRateFilter(luxury) else request
}

fun SearchRequest?.withSortType(sortType: String): SearchRequest {
    // A null receiver gives a request whose only setting is the sort, with no response-rate filter
    // or luxury flag added.
    return (this?.duplicate() ?: SearchRequest(lastSearchQuery = null)).let {
        it.copy(
            searchQuery = it.searchQuery.copy(
                sort = Sort(type = sortType)
            )
        )
    }
}
