/*
 * Stateless helpers the older search screens use on a SearchRequest. Readers take values from the
 * query and fall back to 0 or false when the request is null. Writers return a changed request, or
 * null when there is none. withDates clears every flexible-date setting, and both writers pass
 * luxury = false.
 */
package app.search

import java.util.Date

/**
 * The travellers, filters and dates of a search as the older search screens read and change them,
 * on the request the server takes ([SearchRequest] and its [SearchQuery]).
 */
object GuestCounts {

    /**
     * Travellers of the request: the beds when set, else the guest number; 0 without a request.
     */
    fun travellers(searchRequest: SearchRequest?): Int = searchRequest?.searchQuery?.getGuestsCount() ?: 0

    /**
     * Unlike travellers, this needs a non-null query.
     */
    fun totalGuests(searchQuery: SearchQuery): Int = searchQuery.getGuestsCount()

    /**
     * Delegates to the query's filter count and likewise needs a non-null query.
     */
    fun filters(searchQuery: SearchQuery): Int = searchQuery.getFiltersCount()

    /**
     * True when the request's place is a known location (a polygon id), not just a map area.
     */
    fun hasLocationId(searchRequest: SearchRequest?): Boolean =
        searchRequest?.searchQuery?.location?.polygon?.locationId != null

    /**
     * The request with these fixed dates; without a request there is nothing to search, so null.
     */
    fun withDates(searchRequest: SearchRequest?, startDate: Date?, endDate: Date?): SearchRequest? =
        searchRequest?.withDateRange(
            startDate = startDate,
            endDate = endDate,
            flexibility = null,
            flexibleDateRanges = emptyList(),
            durationType = null,
            numberOfNights = null,
            luxury = false
        )

    /**
     * The request with these traveller counts; without a request, null.
     */
    fun withCounts(searchRequest: SearchRequest?, adults: Int?, children: Int?, babies: Int?): SearchRequest? =
        searchRequest?.withGuestCounts(adults, children, babies, luxury = false)
}
