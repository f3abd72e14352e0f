/*
 * Re-applies favorite flags to homes already held by the view model: first the current search
 * results, then each of the four dashboard home sections.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.model.isEmpty
import com.gardevel.android.ui.search.content.model.dreamHomes
import com.gardevel.android.ui.search.content.model.fansHomes
import com.gardevel.android.ui.search.content.model.newHomes
import com.gardevel.android.ui.search.content.model.postUpdate
import com.gardevel.android.ui.search.content.model.results
import com.gardevel.android.ui.search.content.model.reverseSearchHomes
import com.gardevel.android.ui.search.content.model.updateContent

private suspend fun SearchViewModel.collectNewFavoritesIds() {
    // When refreshedHomeFavorites returns null, the let block is skipped and the search results
    // keep their current content.
    _searchResult.results().refreshedHomeFavorites()?.let {
        _searchResult.updateContent(searchResult = it)
    }
    // The dashboard sections are posted only while isEmpty reports false; otherwise no dashboard
    // update is made.
    if (_dashboardState.isEmpty().not()) _dashboardState.postUpdate(
        reverseSearchHomes = _dashboardState.reverseSearchHomes().refreshedHomeFavorites(),
        fansHomes = _dashboardState.fansHomes().refreshedHomeFavorites(),
        newHomes = _dashboardState.newHomes().refreshedHomeFavorites(),
        dreamHomes = _dashboardState.dreamHomes().refreshedHomeFavorites()
    )
}
