/*
 * Wraps the search results list so that every composable inside it can read the fragment's
 * analytics manager through LocalAnalyticsManager. It takes the screen state from its caller and
 * hands all of it, unchanged, to SearchPaddedListContent. The only work done here is installing
 * the composition local around the list.
 */
package com.gardevel.android.components.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.painter.Painter
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import kotlinx.coroutines.CoroutineScope
import app.search.SearchRequest

@Composable
internal fun SearchAnalyticsContent(
    paddingValues: PaddingValues,
    fragment: SearchFragment,
    listState: LazyListState,
    totalDualSearch: State<Int>,
    totalMainSearch: State<Int>,
    isExpanded: MutableState<Boolean>,
    searchHomesView: List<SearchViewHome>,
    sheetState: SheetState,
    selectedSortType: State<SortType>,
    searchDestinationType: State<SearchDestinationType>,
    searchRequest: MutableState<SearchRequest>,
    shouldShowBottomSheet: MutableState<Boolean>,
    savedDestination: MutableState<SavedDestination>,
    textSeeOrHideMore: State<Int>,
    arrowIcon: MutableState<Painter>,
    scope: CoroutineScope,
) {
    // The manager is read from the fragment each time this function recomposes, and only the
    // content inside this block sees it as LocalAnalyticsManager.
    CompositionLocalProvider(LocalAnalyticsManager provides fragment.analyticsManager) {
        // Arguments are positional, and their order differs from this function's own, with
        // fragment moved after isExpanded. totalDualSearch and totalMainSearch are both
        // State<Int>, so swapping them would still compile.
        SearchPaddedListContent(
            paddingValues,
            listState,
            totalDualSearch,
            totalMainSearch,
            isExpanded,
            fragment,
            searchHomesView,
            sheetState,
            selectedSortType,
            searchDestinationType,
            searchRequest,
            shouldShowBottomSheet,
            savedDestination,
            textSeeOrHideMore,
            arrowIcon,
            scope,
        )
    }
}
