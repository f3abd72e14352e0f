/*
 * Models each row the search results screen can show as one sealed hierarchy. A when over a
 * SearchViewHome can therefore cover every case without an else branch, and each such when must be
 * extended when a row type is added.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse
import com.gardevel.android.components.searchFilters.SearchFilter

/**
 * One row of the search results list: the leading entry, an error, the empty result with the
 * filters it can offer to remove, a home, or the block of dual (extended) results.
 */
sealed class SearchViewHome {
    data object None : SearchViewHome()

    data object Error : SearchViewHome()

    data class Empty(val filters: List<SearchFilter>) : SearchViewHome()

    data class Home(
        val home: HomeResponse,
        val isUserCollectionOrEligible: Boolean,
        val isPhotoScrollingAllowed: Boolean,
    ) : SearchViewHome()

    /**
     * Equality compares every field, the list included, so two DualSearch rows that differ only in
     * one flag are different rows.
     */
    data class DualSearch(
        val totalDualSearch: Int,
        val isEmptyMainSearch: Boolean,
        val isDisplayingDualSearch: Boolean,
        val isSearchDestinationConfirmed: Boolean,
        val isSearchSaved: Boolean,
        val isAlertCreationMode: Boolean,
        val list: List<HomeResponse>,
        val isUserCollectionOrEligible: Boolean,
        val isPhotoScrollingAllowed: Boolean,
    ) : SearchViewHome()
}
