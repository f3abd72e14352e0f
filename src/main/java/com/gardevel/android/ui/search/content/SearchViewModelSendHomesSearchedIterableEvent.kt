/*
 * Fills a JSONObject with the search's first date range, the current formatted time and a nonzero
 * guest total.
 */
package com.gardevel.android.ui.search.content

import app.search.SearchRequest
import dates.DateFormatter
import app.search.GuestCounts
import org.json.JSONObject
import java.util.Date

/** Populate the Iterable payload for a homes search. */
internal class SearchViewModelSendHomesSearchedIterableEvent(
  private val searchRequest: SearchRequest,
) : (JSONObject) -> Unit {
  override fun invoke(trackBusinessEvent: JSONObject) {
    val searchParams = searchRequest.searchQuery
    // Only the first date range is sent; with no calendar or no ranges, both date keys stay unset.
    searchParams.calendar?.dateRanges?.firstOrNull()?.let { range ->
      trackBusinessEvent.put("lastSearchStartOn", range.from)
      trackBusinessEvent.put("lastSearchEndOn", range.to)
    }

    trackBusinessEvent.put("lastSearchExecutedAt", DateFormatter.format(Date()))
    // A total of zero leaves out the travellers key.
    GuestCounts.totalGuests(searchParams)
      .takeIf { it != 0 }
      ?.let { trackBusinessEvent.put("travellers", it) }
  }
}
