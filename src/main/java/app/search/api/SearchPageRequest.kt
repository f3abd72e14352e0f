package app.search.api

import app.search.LastSearchQuery
import app.search.SearchQuery
import com.google.gson.annotations.SerializedName

/**
 * Body of the home search endpoints: the search request's fields plus the page (offset, limit) and
 * the action that ran the search, e.g. "search_view".
 */
data class SearchPageRequest(
    @SerializedName("search_query") val searchQuery: SearchQuery,
    @SerializedName("last_search") val lastSearchQuery: LastSearchQuery?,
    @SerializedName("offset") val offset: Int?,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("search_action") val searchAction: String?,
)
