/*
 * Lays out the search results as an infinite lazy column with a back-to-top control, padded by the
 * caller's paddingValues. Row content comes from a SearchHomesListContent built from the same
 * state, and the fragment's onSearchRefresh is passed as the pagination block. The LazyListState
 * given to the column is also passed into the row builder, so the column and the more-results
 * callback share one scroll position.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.SheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.InfiniteLazyColumnWithBackToTop
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import kotlinx.coroutines.CoroutineScope
import app.search.SearchRequest

/**
 * Each call builds a fresh SearchHomesListContent from the current arguments. Its constructor is
 * called positionally, and because totalMainSearch and textSeeOrHideMore are both State<Int>,
 * mixing up their order would still compile.
 */
@Composable
@Suppress("LongParameterList")
internal fun SearchPaddedListContent(
    paddingValues: PaddingValues,
    listState: LazyListState,
    totalDualSearch: State<Int>,
    totalMainSearch: State<Int>,
    isExpanded: MutableState<Boolean>,
    fragment: SearchFragment,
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
    // totalItems prefers the dual search count and falls back to the main count only when the dual
    // count is zero. For example, dual 0 and main 42 give 42, while dual 5 and main 42 give 5.
    // isExpanded is passed as a plain Boolean read during this composition.
    InfiniteLazyColumnWithBackToTop(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        state = listState,
        totalItems = if (totalDualSearch.value == 0) totalMainSearch.value else totalDualSearch.value,
        isExpanded = isExpanded.value,
        paginationBlock = {
            fragment.onSearchRefresh()
        },
        content = SearchHomesListContent(
            searchHomesView,
            sheetState,
            fragment,
            selectedSortType,
            searchDestinationType,
            searchRequest,
            shouldShowBottomSheet,
            totalMainSearch,
            savedDestination,
            textSeeOrHideMore,
            arrowIcon,
            scope,
            isExpanded,
            listState,
        ),
    )
}
