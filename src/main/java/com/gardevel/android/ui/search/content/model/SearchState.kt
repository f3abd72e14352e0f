package com.gardevel.android.ui.search.content.model

import com.gardevel.android.ui.search.request.filters.data.SearchFilter
import app.search.SearchRequest
import app.home2.HomeResponse

/**
 * Every state except Empty carries the SearchRequest that produced it, so searchRequest() can
 * recover it from any of them.
 */
sealed class SearchState {
    object Empty : SearchState()

    /**
     * Main results come first in result and dual results follow, so the first totalMainSearch
     * entries are the main set.
     */
    data class Success(
        val result: List<HomeResponse>? = null,
        /** The expected number of main search results. -1 means results haven't started being fetched. */
        val totalMainSearch: Int = -1,
        /** The expected number of dual search results. -1 means results haven't start being fetched. */
        val totalDualSearch: Int = -1,
        val isDisplayingDualSearch: Boolean = false,
        val savedDestination: SavedSearchState? = null,
        val searchRequest: SearchRequest,
        val isPhotoScrollingAllowed: Boolean = true
    ) : SearchState()

    /**
     * Unlike Success, this state keeps the active filters so they can still be shown when nothing
     * matched.
     */
    data class SuccessEmpty(
        val savedDestination: SavedSearchState? = null,
        val searchRequest: SearchRequest,
        val filters: List<SearchFilter> = emptyList(),
    ) : SearchState()

    data class Error(val exception: Exception, val searchRequest: SearchRequest) : SearchState()

    data class Loading(val searchRequest: SearchRequest) : SearchState()

    data class LoadingWithUpdatedFilters(
        val searchRequest: SearchRequest,
        val filters: List<SearchFilter>,
    ) : SearchState()
}
