/*
 * Lays out the conversations screen inside the scaffold padding and picks what to show from shared
 * state holders. With no search query it shows either the active filter item above one filtered
 * list, or the tab row above a horizontal pager. With a query it resets the filter and shows
 * either the search results or an empty-results illustration. The filter bottom sheet is shown
 * while shouldShowBottomSheet is true, and both the sheet's close handler and its select handler
 * set that flag back to false.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeScrollableTabs
import app.conversation.ConversationsStats

/*
Main Conversations List
- Active filter item
- Tabs with the conversation pages
- Handlers of list & filter click events
- Shows Empty layout when a search has no results
 */
internal class ConversationsListPaddedContent(
    private val fragment: ConversationsListFragment,
    @OptIn(ExperimentalFoundationApi::class) private val pagerState: PagerState,
    @OptIn(ExperimentalMaterial3Api::class) private val sheetState: SheetState,
    private val searchQuery: State<String>,
    private val hasSelectedConversationFilter: State<Boolean>,
    private val selectedConversationFilterStatus: State<ConversationsListFilterStatus>,
    private val onClearSearch: () -> Unit,
    private val conversationsListResults: MutableState<ConversationsListResult>,
    private val isLoading: State<Boolean>,
    private val conversationsStats: State<ConversationsStats>,
    private val pages: List<Int>,
    private val shouldShowBottomSheet: MutableState<Boolean>
) {
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        it: PaddingValues
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(it)
        ) {
            // An empty query means browse mode; any non-empty text, even a single space, switches
            // to the search branch below.
            if (searchQuery.value.isEmpty()) {
                // When a filter is selected, a single list for that filter status replaces the
                // tabs and pager.
                if (hasSelectedConversationFilter.value) {
                    // Active filter
                    ConversationActiveFilterItem(
                        selectedConversationFilterStatus.value,
                        ConversationFilterResetHandler(fragment, onClearSearch)
                    )
                    fragment.ConversationListScreenItem(
                        conversationsListResults.value,
                        selectedConversationFilterStatus.value,
                        pagerState,
                        isLoading.value
                    )
                } else {
                    // Sent to the tab at position 2, e.g. unansweredCount 4 gives the suffix "
                    // (4)", while 0 gives an empty string so the title stays bare.
                    val unansweredMessages = if (conversationsStats.value.unansweredCount > 0) " (${conversationsStats.value.unansweredCount})" else ""
                    // Tabs
                    HomeExchangeScrollableTabs(
                        pagerState.currentPage,
                        content = {
                            ConversationTabsContent(pages, pagerState, unansweredMessages, conversationsStats)()
                        },
                    )
                    // The pager is the Column's only weighted child, so it takes all the height
                    // left below the tabs whatever the weight value.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.weight(0.5f)
                    ) { index ->
                        ConversationPagerItem(
                            fragment,
                            pagerState,
                            conversationsListResults,
                            selectedConversationFilterStatus,
                            isLoading
                        )(this, index)
                    }
                }
                // The sheet can only appear in browse mode and stays in the composition while the
                // flag is true.
                if (shouldShowBottomSheet.value) {
                    // The close handler is remembered so the same instance survives recomposition,
                    // while the select handler is rebuilt on each pass.
                    ConversationFilterBottomSheet(
                        sheetState = sheetState,
                        selectedFilter = selectedConversationFilterStatus.value,
                        onCloseBottomSheet = remember { ShowBottomSheetReset(shouldShowBottomSheet) },
                        onSelectedFilter = FilterSelectedHandler(fragment, shouldShowBottomSheet)
                    )
                }
            } else {
                // Calls the list view model's resetFilter on every composition of this branch, so
                // it runs again whenever a query is present and the content recomposes.
                fragment.viewModel.resetFilter()
                // An empty results list shows the no-search-results image and title instead of a
                // list.
                if (conversationsListResults.value.results.isEmpty()) {
                    ConversationEmpty(
                        imageEmpty = R.drawable.img_no_search_results,
                        textEmpty = R.string.search_no_results_title
                    )
                } else {
                    // Clicking a search result opens it through ConversationClickHandler.
                    ConversationsListScreen(
                        conversationsListViewModel = fragment.viewModel,
                        result = conversationsListResults.value,
                        isLoading = isLoading.value,
                        onConversationClicked = ConversationClickHandler(fragment)
                    )
                }
            }
        }
    }
}
