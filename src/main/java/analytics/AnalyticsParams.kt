/*
 * Defines a closed set of payloads for analytics events, where each subclass carries only the
 * fields its kind of event needs. Because the class is sealed, a when over AnalyticsParams can be
 * checked for exhaustiveness.
 */
package analytics

import app.search.SearchRequest

sealed class AnalyticsParams {
    /**
     * searchRequest may be null here, unlike in LaunchSearch.
     */
    data class DatesSelection(val searchRequest: SearchRequest?, val isFromMap: Boolean) :
        AnalyticsParams()

    data class HomeCard(val isFromMap: Boolean) : AnalyticsParams()
    data class LaunchSearch(val searchRequest: SearchRequest) : AnalyticsParams()
    data class MapMarkerSelected(val isFavorite: Boolean, val isAvailable: Boolean) : AnalyticsParams()
    data class NewAlert(val alertDestination: String?) : AnalyticsParams()
    data class SingleValue(val event: String, val text: String, val isFromMap: Boolean) :
        AnalyticsParams()

    data class Sort(val sortType: String, val isFromMap: Boolean) : AnalyticsParams()
}
