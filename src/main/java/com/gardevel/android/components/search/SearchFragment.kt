/*
 * Shows the results of a home search inside a fragment, drawn with Compose instead of a layout
 * file. onCreateView collects the view model's results state and its one-off effect, flattens the
 * state into a list of SearchViewHome rows, and hands that list to SearchFragmentContent, which
 * turns each row into lazy-column items in order. Effects about saving a search launch a snackbar,
 * and the success and error effects are then reset in the view model. The remaining methods push
 * other screens (destination, dates, guests, filters, map, profile, home) onto the back stack
 * through navigationListener. A back press resets the view model's state and searches again before
 * the base class handles it.
 */
package com.gardevel.android.components.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import com.gardevel.android.components.common.InfiniteLazyColumnWithBackToTop
import com.gardevel.android.components.shimmer.HomeExchangeShimmer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.LocalContext
import com.gardevel.android.components.extensions.getTitle
import com.gardevel.android.components.homeCard.HomeCard
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.extensions.getDualSearchResults
import com.gardevel.android.components.extensions.getVisibleResults
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.searchDestination.SearchDestinationCalendarFragment
import com.gardevel.android.components.searchDestination.SearchDestinationFragment
import com.gardevel.android.components.searchDestination.SearchDestinationGuestsFragment
import com.gardevel.android.components.searchFilters.SearchFilter
import com.gardevel.android.components.searchFilters.SearchFiltersFragment
import com.gardevel.android.components.searchMap.SearchMapFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.light_gray
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import app.home2.HomeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.search.SearchRequest

/**
 * Fragment hosting the search results screen; it also implements OnBackPressedListener so that
 * leaving the screen resets the shared search state first.
 */
class SearchFragment: BaseFragment(), OnBackPressedListener {

    public override val screenName: String = "SearchScreen"

    /**
     * Search View Model
     * Used to store the state of the results
     */
    internal val viewModel: SearchViewModel by activityViewModels()

    /**
     * Builds the whole screen in code and returns a ComposeView; the content block below runs
     * again on every recomposition, so the row list is rebuilt from the current state each time.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of compositions when the view is detached from window over the ComposeView's lifetime
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // collectAsStateWithLifecycle only collects while the view's lifecycle is at least
                // STARTED, so updates that arrive while the screen is stopped are picked up when
                // it starts again.
                val searchResultsState  by viewModel.searchResultsState.collectAsStateWithLifecycle()
                val effect by viewModel.searchEffect.collectAsStateWithLifecycle()
                // Both totals live in remembered state but are overwritten from searchResultsState
                // in the apply block on every composition, so the view model stays their source.
                var totalMainSearch by remember { mutableIntStateOf(0) }
                var totalDualSearch by remember { mutableIntStateOf(0) }
                // With skipPartiallyExpanded set, show() opens this sheet straight to full height;
                // it is driven only by showBottomSheet through the LaunchedEffect below.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                var showBottomSheet by remember { mutableStateOf(false) }
                var searchRequest by remember { mutableStateOf(SearchRequest()) }
                var savedDestination by remember { mutableStateOf(SavedDestination()) }
                val snackbarHostState = remember { SnackbarHostState() }
                // Not remembered: a new list is built on each composition, and it always starts
                // with None so the header row comes first. Example: 3 visible homes and 2 dual
                // results give [None, Home, Home, Home, DualSearch].
                val list: MutableList<SearchViewHome> = mutableListOf(SearchViewHome.None)

                // remember has no key here, so this keeps the value from the first composition;
                // later changes to searchResultsState.isDisplayingDualSearch do not reach it.
                val isDisplayingDualSearch = remember {
                    mutableStateOf(searchResultsState.isDisplayingDualSearch)
                }
                val dualSearchSeeMoreIcon = remember { mutableStateOf(Icons.Default.KeyboardArrowDown) }
                val dualSearchSeeMore = remember { mutableIntStateOf(R.string.dual_search_see_more) }

                val lazyListState = rememberLazyListState()
                val rememberScope = rememberCoroutineScope()
                // Copies the request, saved destination and main total into local state, then
                // appends rows that depend on loading, error and result.
                searchResultsState.apply {
                    searchRequest = this.searchRequest
                    savedDestination = this.savedDestination ?: SavedDestination()
                    totalMainSearch = this.totalMainSearch
                    val result = this.result

                    // While loading, nothing is appended and the list stays [None], so the content
                    // shows only the header with its shimmer.
                    if (!isLoading) {
                        // Error is checked before result, so an error row replaces any results; if
                        // both are null, no row is added.
                        when {
                            error != null -> {
                                list.add(SearchViewHome.Error)
                            }
                            result != null -> {
                                // The Empty row carries the active filters so the empty view can
                                // list them as removable chips.
                                if (result.isEmpty()) {
                                    list.add(SearchViewHome.Empty(this.filters))
                                } else {

                                    // Only the results returned by getVisibleResults become Home
                                    // rows, each carrying the same eligibility and photo-scrolling
                                    // flags.
                                    val searchResults = this.getVisibleResults().map {
                                        SearchViewHome.Home(
                                            it,
                                            isUserCollectionOrEligible = isUserCollectionOrEligible(),
                                            isPhotoScrollingAllowed = isPhotoScrollingAllowed
                                        )
                                    }
                                    list.addAll(searchResults)
                                    // A dual-search row is added only when there is at least one
                                    // dual result; it goes after the main homes, and its
                                    // destination-confirmed and alert-creation flags are fixed to
                                    // true and false.
                                    if(this.totalDualSearch > 0) {
                                        list.add(
                                            SearchViewHome.DualSearch(
                                                totalDualSearch = this.totalDualSearch,
                                                isEmptyMainSearch = this.totalMainSearch == 0,
                                                isDisplayingDualSearch = this.isDisplayingDualSearch,
                                                isSearchDestinationConfirmed = true,
                                                isSearchSaved = this.savedDestination?.isSaved == true,
                                                isAlertCreationMode = false,
                                                list = this.getDualSearchResults(),
                                                isUserCollectionOrEligible = isUserCollectionOrEligible(),
                                                isPhotoScrollingAllowed = isPhotoScrollingAllowed
                                            )
                                        )
                                        totalDualSearch = this.totalDualSearch
                                    }
                                }
                            }
                        }
                    }
                }

                // Runs in the composition body, so it reacts to whatever effect is current at each
                // recomposition. Loading-save shows its snackbar without a reset, while success
                // and error are reset right after their snackbar is launched.
                when (effect) {
                    is SearchHomesEffect.OnLoadingSaveSearch -> {
                        updateSnackBar(
                            searchEffect = effect,
                            scope = rememberScope,
                            snackBarMessage = snackbarHostState
                        )
                    }
                    is SearchHomesEffect.OnSearchSaveSuccess -> {
                        updateSnackBar(
                            searchEffect = effect,
                            scope = rememberScope,
                            snackBarMessage = snackbarHostState
                        )
                        viewModel.resetSearchEffectState()
                    }
                    is SearchHomesEffect.OnSearchSaveError -> {
                        updateSnackBar(
                            searchEffect = effect,
                            scope = rememberScope,
                            snackBarMessage = snackbarHostState
                        )
                        viewModel.resetSearchEffectState()
                    }
                    is SearchHomesEffect.OnLoadingMore -> {}
                    is SearchHomesEffect.None -> {}
                    is SearchHomesEffect.SearchLoading -> {}

                }

                // Keeps the "see more" row in line with the dual search display state
                LaunchedEffect(isDisplayingDualSearch.value) {
                    // Expanding only switches the arrow to up; collapsing switches it back to down
                    // and also resets the text to the see-more resource.
                    if (isDisplayingDualSearch.value) {
                        dualSearchSeeMoreIcon.value = Icons.Default.KeyboardArrowUp
                    } else {
                        dualSearchSeeMoreIcon.value = Icons.Default.KeyboardArrowDown
                        dualSearchSeeMore.intValue = R.string.dual_search_see_more
                    }
                }

                // show() and hide() are suspend animations, so they run in an effect keyed on
                // showBottomSheet, which restarts whenever the flag changes.
                LaunchedEffect(showBottomSheet) {
                    if (showBottomSheet) sheetState.show() else sheetState.hide()
                }

                // All screen content is drawn inside the app theme so the MaterialTheme colours
                // and typography used below resolve to it.
                HomeExchangeTheme {

                    SearchFragmentContent(
                        list,
                        lazyListState
                    )
                }
            }
        }
    }

    /**
     * Shows the snackbar matching the given effect in the given scope
     */
    private fun updateSnackBar(searchEffect: SearchHomesEffect, scope: CoroutineScope, snackBarMessage: SnackbarHostState) {
        // Launched in the composition's coroutine scope; the call is fully qualified to reach the
        // top-level updateSnackBar of this package instead of this member with the same name.
        scope.launch {
            com.gardevel.android.components.search.updateSnackBar(
                searchHomesEffect = searchEffect,
                snackbarHostState = snackBarMessage,
                fragment = this@SearchFragment
            )
        }
    }

    /**
     * Header chip showing the search title, with a back action
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SearchDestinationHeader(searchTitle: String, onBackPressed: () -> Unit, onSearchDestinationClicked: () -> Unit) {
        // A click anywhere on the chip opens the destination search, while the leading back icon
        // has its own handler, so the two actions stay separate.
        AssistChip(
            onClick = { onSearchDestinationClicked() },
            label = { Text(text = searchTitle) },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            leadingIcon = {
                IconButton(onClick = onBackPressed) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, light_gray)
        )
    }

    /**
     * Adds items to the given LazyListScope rather than drawing anything itself: one header item,
     * then one item for each home in list, in order. The isDisplayingDualSearch argument is passed
     * on to the header as whether the alert exists.
     */
    private fun dualSearchEmptyMainSearch(
        scope: LazyListScope,
        isLoading: Boolean,
        isDisplayingDualSearch: Boolean,
        isPhotoScrollingAllowed: Boolean,
        isUserCollectionOrEligible: Boolean,
        totalDualSearch: Int,
        list: List<HomeResponse>,
        onCreateOrRemoveAlertClick: (Boolean) -> Unit
    ) {
        scope.item {
            SearchFragmentEmptyHeader(
                isDisplayingDualSearch,
                isLoading,
                onCreateOrRemoveAlertClick,
                totalDualSearch,
            )
        }

        scope.items(list) { home ->
            SearchFragmentHomeItem(
                homeData = home,
                isPhotoScrollingAllowed = isPhotoScrollingAllowed,
                isUserCollectionOrEligible = isUserCollectionOrEligible,
                onHomeClick = { onHomeClick(home) }
            )
        }
    }

    /**
     * Adds a single button item. seeMoreText is a string resource id formatted with
     * totalDualSearch as its argument, so a total of 12 gives stringResource(seeMoreText, 12).
     */
    private fun dualSearchMoreResult(
        scope: LazyListScope,
        totalDualSearch: Int,
        icon: ImageVector,
        seeMoreText: Int,
        onClick: () -> Unit
    ) {
        scope.item {
            TextButton(onClick = onClick) {
                Text(text = stringResource(seeMoreText, totalDualSearch))
                Icon(imageVector = icon, contentDescription = null)
            }
        }
    }

    /**
     * Composable that returns a Empty result
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    @Composable
    fun SearchResultEmpty(
        savedSearch: SavedDestination = SavedDestination(),
        searchFilters: List<SearchFilter>,
        onCreateOrRemoveAlertClick: (Boolean) -> Unit = {},
        onRemoveFilter: (filter: SearchFilter) -> Unit
    ) {

        // Starts from whether the search is saved and is then kept locally; it selects the alert
        // button icon (close when true, bell when false) and is handed to
        // SearchResultEmptyAlertClick together with the callback.
        val isDisplayingDualSearch: MutableState<Boolean> = remember { mutableStateOf(savedSearch.isSaved) }

        // The title depends only on whether the collection-only filter is active.
        val emptyText = run {
            if (searchFilters.contains(SearchFilter.CollectionOnly)) {
                stringResource(R.string.search_no_results_collection_title)
            } else {
                stringResource(R.string.search_no_results_title)
            }
        }

        // The order matters: an empty filter list gets the generic text even though it cannot
        // contain CollectionOnly, then collection-only gets its own text, and any other filters
        // get the default content text.
        val emptyDescText = when {
            searchFilters.isEmpty() -> stringResource(R.string.search_no_results)
            searchFilters.contains(SearchFilter.CollectionOnly) -> stringResource(R.string.search_no_results_collection_content)
            else -> stringResource(R.string.search_no_results_content)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ImageWithPainterResource(
                Modifier.align(Alignment.CenterHorizontally),
                R.drawable.img_no_search_results
            )
            Text(
                text = emptyText,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium
            )
            OutlinedButton(
                onClick = SearchResultEmptyAlertClick(onCreateOrRemoveAlertClick, isDisplayingDualSearch),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                shape = RoundedCornerShape(4.dp)
            ) {
                Icon(
                    imageVector = if (isDisplayingDualSearch.value) Icons.Default.Close else Icons.Default.Notifications,
                    contentDescription = null
                )
            }
            Text(
                text = emptyDescText,
                color = gray,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Normal)
            )
            // Each filter becomes a chip labelled with its toString(); only the close icon is
            // clickable and passes that filter to onRemoveFilter, while tapping the chip itself
            // does nothing.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                searchFilters.forEach {
                    AssistChip(
                        onClick = {},
                        label = { Text(text = it.toString()) },
                        trailingIcon = {
                            Icon(
                                Icons.Default.Close,
                                contentDescription = null,
                                modifier = Modifier.clickable { onRemoveFilter(it) }
                            )
                        },
                        shape = RoundedCornerShape(4.dp),
                        colors = AssistChipDefaults.assistChipColors(containerColor = Color.White),
                        border = BorderStroke(1.dp, light_gray)
                    )
                }
            }
        }
    }

    /**
     * Search screen body: the destination header with the search shortcuts (dates, travellers,
     * filters, sort, map), the shimmer while loading, the results header with its alert toggle, then
     * one block for each row of list in its order; reaching the end of the list loads the next page.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SearchFragmentContent(list: List<SearchViewHome>, lazyListState: LazyListState) {
        // Collects the same results state as onCreateView, so values such as isLoading and totals
        // used here come directly from the view model instead of from the rows.
        val searchResultsState by viewModel.searchResultsState.collectAsStateWithLifecycle()
        val selectedSortType = viewModel.selectedSortType.collectAsStateWithLifecycle()
        val searchDestinationType = viewModel.searchDestinationType.collectAsStateWithLifecycle()
        val showSortSheet = remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val rememberScope = rememberCoroutineScope()
        val context = LocalContext.current
        // True only while the first item is the top visible one: the map button shows its label.
        val expandedFab = remember { derivedStateOf { lazyListState.firstVisibleItemIndex == 0 } }
        // SearchFabContent returns a composable that is invoked right away; it gets the fragment
        // and new int states holding the current main and dual totals, created again on each
        // composition.
        Scaffold(
            floatingActionButton = {
                SearchFabContent(
                    this,
                    mutableIntStateOf(searchResultsState.totalMainSearch),
                    mutableIntStateOf(searchResultsState.totalDualSearch),
                    expandedFab
                )()
            }
        ) { paddingValues ->
        InfiniteLazyColumnWithBackToTop(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            listState = lazyListState,
            total = searchResultsState.result?.size ?: 0,
            onLoadingMore = {
                // Only a list on screen has a next page.
                if (!searchResultsState.isLoading && !searchResultsState.result.isNullOrEmpty()) {
                    // LoadMoreHomesAction builds the action from the fragment and it is invoked
                    // immediately.
                    LoadMoreHomesAction(this@SearchFragment)()
                }
            }
        ) {
            // Every row maps to lazy items in list order; only the dual-search row can add several
            // items or none.
            list.forEach { row ->
                when (row) {
                    is SearchViewHome.None -> item {
                        // Keeps the LazyItemScope, because inside the Column below this refers to
                        // the ColumnScope instead, and SearchFiltersItem needs the item scope.
                        val lazyItem = this
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            SearchDestinationHeader(
                                searchTitle = getTitle(searchResultsState.searchRequest, context),
                                onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() },
                                onSearchDestinationClicked = { showSearchDestinationFragment() }
                            )
                            // SearchFiltersItem returns a function applied to the item scope;
                            // rememberUpdatedState lets it read the latest search request without
                            // being recreated.
                            SearchFiltersItem(sheetState, this@SearchFragment, selectedSortType, searchDestinationType,
                                rememberUpdatedState(searchResultsState.searchRequest), showSortSheet)(lazyItem)
                            // The shimmer replaces the results header while loading; once loaded,
                            // the header appears only when the main search found at least one
                            // home, so a total of 0 shows neither.
                            if (searchResultsState.isLoading) {
                                HomeExchangeShimmer(Modifier.height(320.dp))
                            } else if (searchResultsState.totalMainSearch > 0) {
                                SearchResultsHeader(
                                    searchResultsState.totalMainSearch,
                                    searchResultsState.savedDestination ?: SavedDestination(),
                                    SearchResultsHeaderToggle(this@SearchFragment)
                                )
                            }
                        }
                    }
                    is SearchViewHome.Error -> item {
                        Text(
                            text = stringResource(R.string.generic_error),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    is SearchViewHome.Empty -> item {
                        // The saved destination is wrapped in a new state on each composition of
                        // this item, with an empty SavedDestination when none exists.
                        SearchResultEmptyItem(this@SearchFragment, row, mutableStateOf(searchResultsState.savedDestination ?: SavedDestination()))(this)
                    }
                    is SearchViewHome.Home -> item {
                        HomeCardItem(row, this@SearchFragment)(this)
                    }
                    is SearchViewHome.DualSearch -> {
                        // isEmptyMainSearch is true when the main total was 0; then the dual
                        // header and every dual home are always listed. Otherwise a see-more
                        // button is shown, and the homes follow it only while the row is marked as
                        // displayed.
                        if (row.isEmptyMainSearch) {
                            dualSearchEmptyMainSearch(
                                this,
                                isLoading = searchResultsState.isLoading,
                                isDisplayingDualSearch = row.isSearchSaved,
                                isPhotoScrollingAllowed = row.isPhotoScrollingAllowed,
                                isUserCollectionOrEligible = row.isUserCollectionOrEligible,
                                totalDualSearch = row.totalDualSearch,
                                list = row.list,
                                onCreateOrRemoveAlertClick = DualSearchSaveToggle(this@SearchFragment)
                            )
                        } else {
                            // Created again for each composition from the row's flag and passed to
                            // ToggleDualSearchAction together with the scope and list state.
                            val isExpanded = mutableStateOf(row.isDisplayingDualSearch)
                            dualSearchMoreResult(
                                this,
                                totalDualSearch = row.totalDualSearch,
                                icon = if (row.isDisplayingDualSearch) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                seeMoreText = if (row.isDisplayingDualSearch) R.string.dual_search_hide else R.string.dual_search_see_more,
                                onClick = ToggleDualSearchAction(this@SearchFragment, rememberScope, isExpanded, lazyListState)
                            )
                            // Collapsed rows add only the button; for example, with
                            // isDisplayingDualSearch true the button reads the hide text with an
                            // up arrow and the homes follow it.
                            if (row.isDisplayingDualSearch) {
                                items(row.list) { home ->
                                    SearchFragmentHomeItem(
                                        homeData = home,
                                        isPhotoScrollingAllowed = row.isPhotoScrollingAllowed,
                                        isUserCollectionOrEligible = row.isUserCollectionOrEligible,
                                        onHomeClick = { onHomeClick(home) }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        }
    }

    /**
     * The number of homes the main search found, with the switch that saves the search as an alert
     * or removes it; the switch keeps its own state from the last saved state it was given.
     */
    @Composable
    fun SearchResultsHeader(totalMainSearch: Int, savedDestination: SavedDestination, onToggle: (Boolean) -> Unit) {
        // Keyed on the saved flag, so a local toggle survives recompositions until the value from
        // the view model changes, and then it starts again from that value. Example: saved is
        // false, a tap sets it to true and calls onToggle(true); if the state later reports true,
        // the key changes and it starts again at true.
        var isSaved by remember(savedDestination.isSaved) { mutableStateOf(savedDestination.isSaved) }
        Column {
            Text(
                text = "${stringResource(R.string.main_search_result_number)}: $totalMainSearch",
                style = MaterialTheme.typography.titleMedium
            )
            // Flips the local value first and passes the new value, so onToggle gets the state the
            // user asked for, not the old one.
            TextButton(onClick = { isSaved = !isSaved; onToggle(isSaved) }) {
                Icon(if (isSaved) Icons.Default.Close else Icons.Default.Notifications, contentDescription = null)
                Text(text = stringResource(if (isSaved) R.string.search_destination_remove_alert else R.string.search_destination_create_alert))
            }
        }
    }

    /**
     * Header of the dual results shown when the main search found nothing, with the alert toggle
     * once loading has ended.
     */
    @Composable
    fun SearchFragmentEmptyHeader(
        isDisplayingDualSearch: Boolean,
        isLoading: Boolean,
        onCreateOrRemoveAlertClick: (Boolean) -> Unit,
        totalDualSearch: Int,
    ) {
        // The alert control is hidden while loading because shouldDisplayAlert is the negation of
        // isLoading.
        DualSearchEmptyMainSearchItem(
            dualSearchTotalResults = totalDualSearch,
            shouldDisplayAlert = !isLoading,
            onCreateOrRemoveAlertClick = onCreateOrRemoveAlertClick,
            isAlertCreated = isDisplayingDualSearch
        )
    }

    /**
     * One home of the results: its card opens the home, its owner's picture opens the profile and
     * the heart adds or removes the home from the favourites.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun SearchFragmentHomeItem(
        homeData: HomeResponse,
        isPhotoScrollingAllowed: Boolean,
        isUserCollectionOrEligible: Boolean,
        onHomeClick: () -> Unit
    ) {
        // Connects the card to this fragment: the profile click goes to onUserClick, the home
        // click goes to the given lambda, and favourites go to a HomeResponseFavoriteHandler built
        // from the fragment and this home.
        HomeCard(
            home = homeData,
            isUserAllowScrollingPictures = isPhotoScrollingAllowed,
            isUserCollectionOrEligible = isUserCollectionOrEligible,
            onUserProfileClick = { userId -> onUserClick(userId) },
            onHomeClick = onHomeClick,
            onFavoriteUpdate = HomeResponseFavoriteHandler(this, homeData)
        )
    }

    /**
     * A null user id is ignored, so no profile screen is opened.
     */
    internal fun onUserClick(userId: Int?) {
        userId?.let {
            navigationListener?.replaceFragment(
                ProfileFragment.newInstance(it), ProfileFragment::class.java.name,
                addToBackStack = true
            )
        }

    }

    /**
     * This and the other show methods below push a new screen onto the back stack, so back returns
     * here; they do nothing when navigationListener is null.
     */
    internal fun showSearchDestinationGuestsFragment() {
        navigationListener?.replaceFragment(
            SearchDestinationGuestsFragment(),
            SearchDestinationGuestsFragment::class.java.name,
            addToBackStack = true
        )
    }

    /**
     * Navigates to the search filters fragment
     */
    internal fun showSearchFiltersFragment() {
        navigationListener?.replaceFragment(
            SearchFiltersFragment(), SearchFiltersFragment::class.java.name,
            addToBackStack = true
        )
    }

    internal fun showSearchDestinationCalendarFragment() {
        // The calendar screen is created through newInstance with the argument true.
        navigationListener?.replaceFragment(
            SearchDestinationCalendarFragment.newInstance(true),
            SearchDestinationCalendarFragment::class.java.name,
            addToBackStack = true
        )

    }

    /**
     * Opens the map screen on top of this one, reachable from the results again with back.
     */
    internal fun showMap() {
        navigationListener?.replaceFragment(
            SearchMapFragment(),
            SearchMapFragment::class.java.name,
            addToBackStack = true
        )
    }

    /**
     * The only navigation here that passes animated = true.
     */
    internal fun showSearchDestinationFragment() {
        navigationListener?.replaceFragment(
            SearchDestinationFragment(), SearchDestinationFragment::class.java.name,
            addToBackStack = true,
            animated = true
        )
    }

    /**
     * The view model state is reset and a new search is started before the base class handles the
     * back press and supplies the returned value.
     */
    override fun onBackPressed(appAction: Boolean): Boolean {
        viewModel.resetStateAndSearch()
        return super.onBackPressed(appAction)
    }

    internal fun onHomeClick(home: HomeResponse) {
        // The analytics event is tracked before navigating, so it is sent even when
        // navigationListener is null.
        analyticsManager.track(AnalyticsEvent.SearchEventData(AnalyticsParams.HomeCard(false)))
        navigationListener?.replaceFragment(
            HomeViewFragment.newInstance(
                home.homeId
            ), HomeViewFragment::class.java.name,
            addToBackStack = true
        )
    }
}
