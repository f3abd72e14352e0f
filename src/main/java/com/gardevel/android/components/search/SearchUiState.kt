/*
 * Holds the search results state in a MutableStateFlow and gives callers small readers and one
 * merging writer. The readers take the flow's current value at call time. updateContent changes it
 * through update, which retries its lambda if another writer got in first, so concurrent calls are
 * not lost. Totals use -1 for a search that has not run, and the checks below either map it to
 * zero or test for it directly.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse
import app.search.SearchRequest
import com.gardevel.android.components.searchFilters.SearchFilter
import com.gardevel.android.ui.search.content.model.SavedSearchDisplayType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.max

/**
 * Whether the current search is saved as an alert, and which block of the results shows the
 * save toggle.
 */
data class SavedDestination(
    val isSaved: Boolean = false,
    val displayType: SavedSearchDisplayType = SavedSearchDisplayType.SEARCH_HEADER,
)

/**
 * State of the search results screen. [result] holds the main homes followed by the dual
 * (extended) homes; [totalMainSearch] and [totalDualSearch] are the totals the server reported,
 * -1 when that search has not run.
 */
data class SearchUiState(
    val result: List<HomeResponse>? = null,
    val totalMainSearch: Int = -1,
    val totalDualSearch: Int = -1,
    val isDisplayingDualSearch: Boolean = false,
    val isEmpty: Boolean = false,
    val savedDestination: SavedDestination? = null,
    val searchRequest: SearchRequest = SearchRequest(),
    val filters: List<SearchFilter> = emptyList(),
    val isPhotoScrollingAllowed: Boolean = true,
    val isLuxurySearch: Boolean = false,
    val isLoading: Boolean = false,
    val showShimmer: Boolean = false,
    val error: Exception? = null,
    val newFavoritesHomeId: List<Int> = emptyList(),
) {
    fun isUserCollectionOrEligible(): Boolean = isLuxurySearch

    /** The dual homes were fetched but the user has not unfolded them. */
    fun isFetchingMoreDualSearchWhileHidden(): Boolean =
        !isDisplayingDualSearch && totalDualSearch != -1

    /**
     * A -1 total counts as zero: with 20 main homes and no dual search, 20 loaded results make
     * this true. A null result never equals a number, so it gives false.
     */
    fun hasFetchedAllResults(): Boolean =
        result?.size == max(totalMainSearch, 0) + max(totalDualSearch, 0)

    /** Dual-search homes are appended after the main results. */
    fun isHomeFromDualSearch(home: HomeResponse): Boolean {
        // indexOf gives the first match, or -1 when the home is absent, and -1 never passes the
        // check below.
        val index = result?.indexOf(home) ?: return false
        // With 20 main homes, index 22 is a dual home; while the main total is unknown, no home
        // counts as dual.
        return totalMainSearch != -1 && index >= totalMainSearch
    }
}

fun MutableStateFlow<SearchUiState>.searchRequest(): SearchRequest = value.searchRequest

/**
 * On the JVM this function and the extension above would both be named searchRequest with the same
 * parameter, so Java sees this one as searchRequestOf.
 */
@JvmName("searchRequestOf")
fun searchRequest(state: MutableStateFlow<SearchUiState>): SearchRequest = state.searchRequest()

/**
 * An empty list stands in for results not yet loaded.
 */
fun getResults(state: MutableStateFlow<SearchUiState>): List<HomeResponse> = state.value.result.orEmpty()

/**
 * Renamed for Java because the getter of the extension property below has the same JVM name and
 * parameter.
 */
@JvmName("totalMainSearchOf")
fun getTotalMainSearch(state: MutableStateFlow<SearchUiState>): Int = state.value.totalMainSearch

val MutableStateFlow<SearchUiState>.totalMainSearch: Int
    get() = value.totalMainSearch

/**
 * False when any link in the chain, from location to locationId, is null.
 */
val MutableStateFlow<SearchUiState>.hasLocationId: Boolean
    get() = value.searchRequest.searchQuery.location?.polygon?.locationId != null

/**
 * Replaces only the parts that are given; the others keep their current value.
 */
fun MutableStateFlow<SearchUiState>.updateContent(
    searchResults: List<HomeResponse>? = null,
    totalCount: Int? = null,
    alternativeTotalCount: Int? = null,
    isLoading: Boolean? = null,
    showShimmer: Boolean? = null,
    searchDualResultsState: Boolean? = null,
    destination: SavedDestination? = null,
) {
    // Each null argument keeps the current value, so this cannot set result or savedDestination
    // back to null.
    update { state ->
        state.copy(
            result = searchResults ?: state.result,
            totalMainSearch = totalCount ?: state.totalMainSearch,
            totalDualSearch = alternativeTotalCount ?: state.totalDualSearch,
            isLoading = isLoading ?: state.isLoading,
            showShimmer = showShimmer ?: state.showShimmer,
            isDisplayingDualSearch = searchDualResultsState ?: state.isDisplayingDualSearch,
            savedDestination = destination ?: state.savedDestination,
        )
    }
}
