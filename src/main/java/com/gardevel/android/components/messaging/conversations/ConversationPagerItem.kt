/*
 * Renders one page of the conversations pager by handing the fragment's list screen the current
 * results, filter status and loading flag. It holds the State objects rather than their values, so
 * each invocation reads them fresh and Compose recomposes the page when any of them changes. The
 * same shared holders feed every page, and pagerState is passed through to the list screen
 * unchanged.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@OptIn(ExperimentalFoundationApi::class)
internal class ConversationPagerItem(
    private val fragment: ConversationsListFragment,
    private val pagerState: PagerState,
    private val conversationsListResults: MutableState<ConversationsListResult>,
    private val selectedConversationFilterStatus: State<ConversationsListFilterStatus>,
    private val isLoading: State<Boolean>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(it: PagerScope, index: Int) {
        fragment.ConversationListScreenItem(
            conversationsListResults = conversationsListResults.value,
            selectedConversationFilterStatus = selectedConversationFilterStatus.value,
            pagerState = pagerState,
            isLoading = isLoading.value
        )
    }
}
