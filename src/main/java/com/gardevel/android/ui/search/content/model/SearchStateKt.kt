/*
 * Extension helpers read fields from a SearchState, either held in a MutableLiveData or passed
 * directly, and fall back to an empty list, -1, 0, false or null when the state is not the variant
 * that carries the field. visibleResults, dualOffset and hasFetchedAllResults treat the first
 * totalMainSearch entries of result as main results and the rest as dual results. updateContent
 * rewrites only a Success or SuccessEmpty value and leaves every other state unchanged.
 */
@file:JvmName("SearchStateKt")

package com.gardevel.android.ui.search.content.model

import androidx.lifecycle.MutableLiveData
import app.search.GuestCounts
import app.search.SearchRequest
import app.home2.HomeResponse
import kotlin.math.max
import kotlin.math.min

fun MutableLiveData<SearchState?>.results(): List<HomeResponse> {
    return (value as? SearchState.Success)?.result ?: emptyList()
}

/**
 * While dual search is hidden, only the first totalMainSearch entries are returned, capped at the
 * list size. With 30 results and a total of 20, the first 20 are returned; with a total of 50, all
 * 30 are. A negative total returns the whole list.
 */
fun visibleResults(searchState: SearchState?): List<HomeResponse> {
    return when (searchState) {
        is SearchState.Success -> {
            if (searchState.isDisplayingDualSearch) {
                searchState.result ?: emptyList()
            } else {
                searchState.result?.subList(
                    0,
                    min(searchState.totalMainSearch.takeIf { it >= 0 } ?: searchState.result.size, searchState.result.size)
                ) ?: emptyList()
            }
        }
        else -> emptyList()
    }
}

fun MutableLiveData<SearchState?>.totalMainSearch(): Int {
    return (value as? SearchState.Success)?.totalMainSearch ?: -1
}

fun isDisplayingDualSearch(searchState: SearchState?): Boolean {
    return (searchState as? SearchState.Success)?.isDisplayingDualSearch
        ?: false
}

/**
 * True once dual results have begun fetching (their total is no longer -1) while they are still
 * hidden.
 */
val SearchState.Success.isFetchingMoreDualSearchWhileHidden get() = !isDisplayingDualSearch && totalDualSearch != -1

/**
 * Negative totals count as zero. With a main total of 20 and a dual total of -1, the result list
 * must hold exactly 20 entries.
 */
fun SearchState.Success.hasFetchedAllResults(): Boolean =
    result?.size == max(totalMainSearch, 0) + max(totalDualSearch, 0)

/**
 * Counts the entries past the main results: 25 results with a main total of 20 gives 5. It returns
 * 0 when there is no Success or no result list.
 */
fun MutableLiveData<SearchState?>.dualOffset(): Int {
    return (value as? SearchState.Success)?.let {
        it.result?.let { results ->
            results.size - it.totalMainSearch
        }
    } ?: 0
}

/**
 * Only Success and SuccessEmpty carry a saved destination, and a missing one reads as not saved.
 */
fun MutableLiveData<SearchState?>.isSearchSaved(): Boolean {
    return when (val state = value) {
        is SearchState.Success -> state.savedDestination?.isSaved ?: false
        is SearchState.SuccessEmpty -> (value as? SearchState.SuccessEmpty)?.savedDestination?.isSaved ?: false
        else -> false
    }
}

fun MutableLiveData<SearchState?>.hasLocationId(): Boolean {
    return GuestCounts.hasLocationId((value as? SearchState.Success)?.searchRequest)
}

/**
 * Each state except Empty, or a null value, carries a request.
 */
fun MutableLiveData<SearchState?>.searchRequest(): SearchRequest? {
    return when (value) {
        is SearchState.Success -> (value as SearchState.Success).searchRequest
        is SearchState.SuccessEmpty -> (value as SearchState.SuccessEmpty).searchRequest
        is SearchState.Loading -> (value as SearchState.Loading).searchRequest
        is SearchState.LoadingWithUpdatedFilters -> (value as SearchState.LoadingWithUpdatedFilters).searchRequest
        is SearchState.Error -> (value as SearchState.Error).searchRequest
        else -> null
    }
}

/**
 * Each non-null argument replaces its field through successive copies, so passing null keeps the
 * current value and can never clear a field. SuccessEmpty accepts only savedDestination. Assigning
 * value notifies observers and, as with LiveData.setValue, must happen on the main thread.
 */
fun MutableLiveData<SearchState?>.updateContent(
    searchResults: List<HomeResponse>? = null,
    totalMainSearch: Int? = null,
    totalDualSearch: Int? = null,
    isDisplayingDualSearch: Boolean? = null,
    savedDestination: SavedSearchState? = null
) {
    if (value is SearchState.Success) {
        value = (value as? SearchState.Success)?.let {
            val withResults = if (searchResults != null) {
                it.copy(result = searchResults)
            } else {
                it
            }
            val withTotalMain = if (totalMainSearch != null) {
                withResults.copy(totalMainSearch = totalMainSearch)
            } else {
                withResults
            }
            val withTotalDual = if (totalDualSearch != null) {
                withTotalMain.copy(totalDualSearch = totalDualSearch)
            } else {
                withTotalMain
            }
            val withIsDisplayingDualSearch = if (isDisplayingDualSearch != null) {
                withTotalDual.copy(isDisplayingDualSearch = isDisplayingDualSearch)
            } else {
                withTotalDual
            }
            if (savedDestination != null) {
                withIsDisplayingDualSearch.copy(savedDestination = savedDestination)
            } else {
                withIsDisplayingDualSearch
            }
        }
    } else if (value is SearchState.SuccessEmpty) {
        value = (value as? SearchState.SuccessEmpty)?.let {
            if (savedDestination != null) {
                it.copy(savedDestination = savedDestination)
            } else {
                it
            }
        }
    }
}
