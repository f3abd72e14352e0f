/*
 * Hosts the messaging inbox as a Compose screen inside a fragment, driven by view models shared
 * with the activity. onCreateView collects the view model's flows and runs an effect that
 * refreshes the list and stats whenever the tab, the filter selection or the search query changes.
 * When no search is active, that effect also maps the tab to a filter and fetches conversations.
 * The last successful result is kept in local state, so the list stays on screen while a later
 * load is pending. Tapping a conversation asks the details view model to fetch it and then
 * replaces this fragment with the messages screen, while an empty result offers navigation to
 * destination search.
 */
package com.gardevel.android.components.messaging.conversations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.searchDestination.SearchDestinationFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.theme.HomeExchangeTheme

class ConversationsListFragment : BaseFragment() {
    /**
     * Activity-scoped, so the list, filter and query state outlive this fragment being replaced
     * and recreated.
     */
    internal val viewModel: ConversationsListViewModel by activityViewModels()
    /**
     * Activity-scoped, so a conversation fetched here sits in the same instance that other
     * fragments of the activity get through activityViewModels.
     */
    internal val exchangeDetailsViewModel: ExchangeDetailsViewModel by activityViewModels()

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @Composable
    fun ConversationListScreenItem(
        conversationsListResults: ConversationsListResult,
        selectedConversationFilterStatus: ConversationsListFilterStatus,
        pagerState: PagerState,
        isLoading: Boolean
    ) {
        // Chooses purely on result count. The empty view takes its image and text from the
        // selected filter status, so Unread with no results shows that filter's empty drawable and
        // string.
        if (conversationsListResults.results.isEmpty()) {
            ConversationEmpty(
                selectedConversationFilterStatus.emptyDrawable,
                selectedConversationFilterStatus.emptyResId,
                pagerState.currentPage,
                ::showSearchDestinationFragment
            )
        } else {
            // Fetches first, then navigates, so the details request is already started when the
            // messages fragment is created.
            ConversationsListScreen(viewModel, conversationsListResults, isLoading, {
                exchangeDetailsViewModel.fetchConversation(it.id)
                showMessageFragment()
            })
        }
    }

    internal fun showMessageFragment() {
        // If no navigation listener is attached, the tap does nothing. The transaction goes on the
        // back stack under the class name, so back returns to this list.
        navigationListener?.replaceFragment(
            MessagesFragment(),
            MessagesFragment::class.java.name,
            addToBackStack = true
        )
    }

    private fun showSearchDestinationFragment() {
        navigationListener?.replaceFragment(
            SearchDestinationFragment(),
            SearchDestinationFragment::class.java.name,
            addToBackStack = true
        )
    }

    /**
     * Fixed name returned to BaseFragment, the same for every tab.
     */
    override val screenName: String
        get() {
        return "MessagesScreen"
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the view tree's lifecycle, so it is rebuilt along with
        // each new fragment view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            val conversationStateUi by viewModel.conversationStateUi.collectAsStateWithLifecycle()
            val conversationsStats by viewModel.conversationsStats.collectAsStateWithLifecycle()
            val selectedConversationFilter by viewModel.selectedConversationFilter.collectAsStateWithLifecycle()
            val searchQuery by viewModel.searchQuery.collectAsStateWithLifecycle()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Plain remember, so sheet visibility resets on configuration change, unlike
            // shouldShowSearch, which uses rememberSaveable.
            val shouldShowBottomSheet = remember { mutableStateOf(false) }
            // Holds the last successful result; loading and error states leave it untouched.
            val conversationsResult: MutableState<ConversationsListResult> =
                remember { mutableStateOf(ConversationsListResult()) }
            // Reading the collected state inside derivedStateOf makes it a dependency, so readers
            // recompose only when the boolean itself flips.
            val isLoading: Boolean by remember {
                derivedStateOf {
                    isLoadingState(conversationStateUi)
                }
            }
            val shouldShowSearch = rememberSaveable { shouldShowSearchInit() }

            val hasSelectedConversationFilter: Boolean by remember {
                derivedStateOf {
                    hasSelectedConversationFilterState(selectedConversationFilter)
                }
            }

            // Order matters: a label's index is the page number that the effect below maps to a
            // filter.
            val tabs = listOf(
                R.string.inbox_all,
                R.string.inbox_unread,
                R.string.inbox_unreplied,
                R.string.inbox_sent
            )

            val pagerState = rememberPagerState(pageCount = {
                tabs.count()
            })
            val onClearSearch = onClearSearchAction(this@ConversationsListFragment)

            // Any change to page, filter flag or query cancels the running block and starts it
            // again.
            LaunchedEffect(key1 = pagerState.currentPage, hasSelectedConversationFilter, searchQuery) {
                // Sync conversations
                viewModel.refreshConversationList()
                viewModel.fetchConversationStats()

                // With a query present, only the refresh and stats calls run. With an explicit
                // filter selected, the tab does not overwrite it. For example, page 2 with no
                // query and no selected filter sets MESSAGE_FILTER_UNREPLIED and then fetches.
                if (searchQuery.isEmpty()) {
                    if (!hasSelectedConversationFilter) {
                        when (pagerState.currentPage) {
                            0 -> viewModel.resetFilter()
                            1 -> viewModel.updateSelectedFilter(ConversationsListFilterStatus.MESSAGE_FILTER_UNREAD)
                            2 -> viewModel.updateSelectedFilter(ConversationsListFilterStatus.MESSAGE_FILTER_UNREPLIED)
                            3 -> viewModel.updateSelectedFilter(ConversationsListFilterStatus.MESSAGE_FILTER_SENT)
                        }
                    }
                    // fetch conversations
                    viewModel.fetchNewConversations()
                }
            }

            // Acts only when the flag turns false, animating the sheet closed; a true value is not
            // handled here.
            LaunchedEffect(key1 = shouldShowBottomSheet.value) {
                if (!shouldShowBottomSheet.value) {
                    sheetState.hide()
                }
            }

            // Assigned during composition; null data falls back to an empty result, which
            // ConversationListScreenItem renders as the empty state.
            if (conversationStateUi is ResourcePartial.Success) {
                conversationsResult.value =
                    (conversationStateUi as ResourcePartial.Success<ConversationsStateUi>).data?.conversations ?: ConversationsListResult()
            }

            HomeExchangeTheme {
                ConversationsListContent(
                    this@apply,
                    shouldShowSearch,
                    onClearSearch,
                    searchQuery,
                    this@ConversationsListFragment,
                    hasSelectedConversationFilter,
                    shouldShowBottomSheet,
                    pagerState,
                    sheetState,
                    selectedConversationFilter,
                    conversationsResult,
                    isLoading,
                    conversationsStats,
                    tabs
                )
            }
        }
    }

    /**
     * Show and hide transactions do not recreate the view, so the effect's keys may not change;
     * this reloads the list and stats each time the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            viewModel.refreshConversationList()
            viewModel.fetchConversationStats()
        }
    }
}
