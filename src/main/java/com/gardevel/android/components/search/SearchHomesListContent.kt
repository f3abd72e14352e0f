/*
 * Builds the rows of the search results list as a LazyListScope block. The class holds the
 * screen's state objects and, when the lazy column invokes it, emits rows in a fixed order: the
 * sheet header, then the total header when there are main results, then rows for each
 * SearchViewHome in list order. A dual search entry either hands its rows to fragment helpers or,
 * while isExpanded is true, emits one card per result. The same isExpanded and listState objects
 * are also passed to the callback built by dualSearchMoreCallback.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.painter.Painter
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import kotlinx.coroutines.CoroutineScope
import app.search.SearchRequest

/**
 * Implements the function type directly, so an instance can be passed wherever a LazyListScope
 * content lambda is expected, as SearchPaddedListContent does.
 */
internal class SearchHomesListContent(
    private val searchHomesView: List<SearchViewHome>,
    private val sheetState: SheetState,
    private val fragment: SearchFragment,
    private val selectedSortType: State<SortType>,
    private val searchDestinationType: State<SearchDestinationType>,
    private val searchRequest: MutableState<SearchRequest>,
    private val shouldShowBottomSheet: MutableState<Boolean>,
    private val totalMainSearch: State<Int>,
    private val savedDestination: MutableState<SavedDestination>,
    private val textSeeOrHideMore: State<Int>,
    private val arrowIcon: MutableState<Painter>,
    private val scope: CoroutineScope,
    private val isExpanded: MutableState<Boolean>,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {
    /**
     * Inside this function the bare name scope means the LazyListScope parameter, which shadows
     * the CoroutineScope property of the same name.
     */
    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        item {
            SearchSheetHeader(
                sheetState,
                fragment,
                selectedSortType,
                searchDestinationType,
                searchRequest,
                shouldShowBottomSheet,
            )
        }
        // A count of zero or less skips the total header, so the next row follows the sheet header
        // directly.
        if (totalMainSearch.value > 0) {
            item {
                SearchTotalHeader(totalMainSearch, savedDestination, fragment)
            }
        }
        for (homeView in searchHomesView) {
            when (homeView) {
                is SearchViewHome.Home -> item {
                    SearchHomeItem(homeView, fragment)
                }
                is SearchViewHome.DualSearch -> {
                    // A dual search whose main search had no results is handed over whole to
                    // dualSearchEmptyMainSearch, which receives the LazyListScope along with the
                    // entry's flags and results. Nothing else is emitted here for that entry.
                    if (homeView.emptyMainSearch) {
                        with(fragment) {
                            dualSearchEmptyMainSearch(
                                scope,
                                homeView.shouldDisplayAlert,
                                homeView.isAlertCreated,
                                homeView.isPhotosScrollingAllowed,
                                homeView.isUserCollectionOrEligible,
                                homeView.dualSearchTotalResults,
                                homeView.results,
                                with(fragment) { ::dualSearchEmptyCallback },
                            )
                        }
                    } else {
                        with(fragment) {
                            dualSearchMoreResult(
                                scope,
                                textSeeOrHideMore.value,
                                arrowIcon.value,
                                homeView.dualSearchTotalResults,
                                with(fragment) {
                                    // This is called now, while the rows are being built, and
                                    // dualSearchMoreResult receives its return value. The explicit
                                    // this@SearchHomesListContent picks the CoroutineScope
                                    // property instead of the shadowing LazyListScope parameter.
                                    dualSearchMoreCallback(
                                        this@SearchHomesListContent.scope,
                                        isExpanded,
                                        listState,
                                    )
                                },
                            )
                        }
                        // Results are listed only while expanded. When collapsed, the entry
                        // contributes only what dualSearchMoreResult adds, which is
                        // homeView.results.size fewer card rows.
                        if (isExpanded.value) {
                            val dualItems = homeView.results
                            // contentType maps each index to SearchItemKeyFunction's result for
                            // that item, which is null for every item, so all these cards share
                            // one content type. dualItems and the list given to the lambda are the
                            // same homeView.results, so the indexes line up.
                            items(
                                dualItems.size,
                                contentType = SearchItemContentTypeLambda(
                                    SearchItemKeyFunction,
                                    homeView.results,
                                ),
                            ) { index ->
                                SearchItemContent(
                                    index = index,
                                    items = dualItems,
                                    homeView = homeView,
                                    fragment = fragment,
                                )
                            }
                        }
                    }
                }
                is SearchViewHome.Empty -> item {
                    SearchEmptyItem(fragment, homeView, savedDestination)
                }
                SearchViewHome.Error -> item {
                    SearchErrorItem(fragment)
                }
                // None adds no row.
                SearchViewHome.None -> {}
            }
        }
    }
}
