/*
 * Builds the conversations screen as a Material 3 Scaffold with a top bar and a padded body, each
 * drawn by a helper object built from the states passed in here. The search flag, query, filter
 * flag, bottom-sheet flag and clear-search callback go to both helpers, so a change made in the
 * top bar, such as opening the bottom sheet, reaches the body on recomposition.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import app.conversation.ConversationsStats

/**
 * The opt-in is needed because SheetState is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ConversationsListScreenContent(
    private val composeView: ComposeView,
    private val shouldShowSearch: MutableState<Boolean>,
    private val onClearSearch: () -> Unit,
    private val searchQuery: State<String>,
    private val fragment: ConversationsListFragment,
    private val hasSelectedConversationFilter: State<Boolean>,
    private val shouldShowBottomSheet: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val sheetState: SheetState,
    private val selectedConversationFilterStatus: State<ConversationsListFilterStatus>,
    private val conversationsListResults: MutableState<ConversationsListResult>,
    private val isLoading: State<Boolean>,
    private val conversationsStats: State<ConversationsStats>,
    private val pages: List<Int>,
) {

    @Composable
    operator fun invoke() {
        // Both helpers are created anew on each recomposition and invoked at once; the padding the
        // Scaffold supplies goes to the body so it lays out below the top bar.
        Scaffold(
            topBar = {
                ConversationsListTopBarContent(
                    composeView,
                    shouldShowSearch,
                    onClearSearch,
                    searchQuery,
                    fragment,
                    hasSelectedConversationFilter,
                    shouldShowBottomSheet
                )()
            },
            content = {
                ConversationsListPaddedContent(
                    fragment,
                    pagerState,
                    sheetState,
                    searchQuery,
                    hasSelectedConversationFilter,
                    selectedConversationFilterStatus,
                    onClearSearch,
                    conversationsListResults,
                    isLoading,
                    conversationsStats,
                    pages,
                    shouldShowBottomSheet
                )(it)
            }
        )
    }
}
