/*
 * Builds the search screen's Compose content: a shimmer placeholder while loading, otherwise a
 * Scaffold whose top bar, snackbar host, floating button and body each come from a separate part
 * object. The part objects receive the same state holders this class was given, so a change one
 * part makes, for example to searchRequest or the search totals, recomposes every other part that
 * reads it. The choice between shimmer and Scaffold is made inside invoke, which makes Compose
 * re-run it whenever showShimmer changes.
 */
package com.gardevel.android.components.search

import app.search.SearchRequest
import androidx.compose.material3.FabPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import com.gardevel.android.components.shimmer.HomeExchangeShimmer
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only references to the state it is given and passes those same instances on to the parts;
 * it creates no state of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SearchFragmentOnCreateViewContent(
    private val showShimmer: State<Boolean>,
    private val fragment: SearchFragment,
    private val composeView: ComposeView,
    private val searchRequest: MutableState<SearchRequest>,
    private val snackbarHostState: SnackbarHostState,
    private val totalMainSearch: MutableIntState,
    private val totalDualSearch: MutableIntState,
    private val expandedFab: State<Boolean>,
    private val listState: LazyListState,
    private val isExpanded: MutableState<Boolean>,
    private val searchHomesView: List<SearchViewHome>,
    private val sheetState: SheetState,
    private val selectedSortType: State<SortType>,
    private val searchDestinationType: State<SearchDestinationType>,
    private val shouldShowBottomSheet: MutableState<Boolean>,
    private val savedDestination: MutableState<SavedDestination>,
    private val textSeeOrHideMore: MutableIntState,
    private val arrowIcon: MutableState<ImageVector>,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading showShimmer.value here subscribes this composition to it, so when it turns false
        // the Scaffold replaces the shimmer with no other trigger needed.
        if (showShimmer.value)
            HomeExchangeShimmer()
        else
            Scaffold(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                topBar = SearchFragmentOnCreateViewContentPart1(fragment,composeView,searchRequest) ,
                snackbarHost = SearchFragmentOnCreateViewContentPart2(snackbarHostState),
                floatingActionButton = SearchFragmentOnCreateViewContentPart3(fragment,totalMainSearch,totalDualSearch,expandedFab),
                floatingActionButtonPosition = FabPosition.a.a(),
                content = SearchFragmentOnCreateViewContentPart4(fragment,listState,totalDualSearch,totalMainSearch,isExpanded,searchHomesView,sheetState,selectedSortType,searchDestinationType,searchRequest,shouldShowBottomSheet,savedDestination,textSeeOrHideMore,arrowIcon,scope)
                )

    }
}
