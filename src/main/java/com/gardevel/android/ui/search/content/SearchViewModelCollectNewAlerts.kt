/*
 * Takes a new alert list and posts it to the dashboard. When the search result holds a request, it
 * also rebuilds that result's saved-search state from the repository's saved search for the
 * request and the current display type.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.model.SavedSearchState
import com.gardevel.android.ui.search.content.model.postUpdate
import com.gardevel.android.ui.search.content.model.searchRequest
import com.gardevel.android.ui.search.content.model.updateContent
import app.alert.model.Alert
import search.isValid

/**
 * Posts the alerts first, then recomputes the saved-search state only when a search request
 * exists.
 */
private suspend fun SearchViewModel.collectNewAlerts(list: List<Alert>) {
    // The alerts are posted first, so the dashboard has them even if the lookup below is slow or
    // throws.
    _dashboardState.postUpdate(alerts = list)
    // An invalid query clears the saved search to null rather than looking one up.
    _searchResult.searchRequest()?.let { sq ->
        _searchResult.updateContent(
            savedSearch = if (sq.isValid) SavedSearchState(
                savedSearch = searchRepository.savedSearchFor(
                    searchQuery = sq
                ),
                displayActionType =
                savedSearchDisplayType()
            )
                else null
        )
    }
}
