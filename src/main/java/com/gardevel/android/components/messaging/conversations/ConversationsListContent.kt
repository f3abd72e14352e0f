/*
 * Bridges a fragment's values into the conversations list UI. The composable hands them all to
 * ConversationsListScreenContent. The helpers below work outside composition and derive the
 * loading flag, a search-visibility state, the has-filter flag and a clear-search callback bound
 * to the fragment.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import app.conversation.ConversationsStats
import com.gardevel.android.ui.global.state.ResourcePartial

/**
 * The conversations screen: top bar with search and filters above the tabs and lists. The plain
 * values read by the fragment are handed on as states, so the parts below follow their changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConversationsListContent(
    composeView: ComposeView,
    shouldShowSearch: MutableState<Boolean>,
    onClearSearch: () -> Unit,
    searchQuery: String,
    fragment: ConversationsListFragment,
    hasSelectedConversationFilter: Boolean,
    shouldShowBottomSheet: MutableState<Boolean>,
    pagerState: PagerState,
    sheetState: SheetState,
    selectedConversationFilter: ConversationsListFilterStatus,
    conversationsResult: MutableState<ConversationsListResult>,
    isLoading: Boolean,
    conversationsStats: ConversationsStats,
    tabs: List<Int>,
) {
    // rememberUpdatedState keeps one State per value and writes each recomposition's value into
    // it. Arguments are positional, so their order must match ConversationsListScreenContent,
    // whose result is invoked at once.
    ConversationsListScreenContent(
        composeView,
        shouldShowSearch,
        onClearSearch,
        rememberUpdatedState(searchQuery),
        fragment,
        rememberUpdatedState(hasSelectedConversationFilter),
        shouldShowBottomSheet,
        pagerState,
        sheetState,
        rememberUpdatedState(selectedConversationFilter),
        conversationsResult,
        rememberUpdatedState(isLoading),
        rememberUpdatedState(conversationsStats),
        tabs,
    )()
}

/**
 * Only Loading counts; every other ResourcePartial gives false.
 */
internal fun isLoadingState(conversationStateUi: ResourcePartial<ConversationsStateUi>): Boolean =
    conversationStateUi is ResourcePartial.Loading

/**
 * This is a plain function with no remember, so each call builds a new state and the caller must
 * keep it across recompositions.
 */
internal fun shouldShowSearchInit(): MutableState<Boolean> = ShouldShowSearchInitializer()

/**
 * The filter is wrapped in a throwaway state and the check runs once, so the result is a snapshot
 * that does not follow later changes.
 */
internal fun hasSelectedConversationFilterState(selectedConversationFilter: ConversationsListFilterStatus): Boolean =
    HasSelectedConversationFilterCheck(androidx.compose.runtime.mutableStateOf(selectedConversationFilter))()

internal fun onClearSearchAction(fragment: ConversationsListFragment): () -> Unit = ClearSearchAction(fragment)
