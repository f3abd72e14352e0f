/*
 * Emits one tab title per entry in pages, where each entry is a string resource id. Each title is
 * a ConversationTabContent built from the entry's position and id and placed in the shared
 * TabsContent slot, so the badge and the unanswered suffix land on positions 1 and 2.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gardevel.android.components.common.TabsContent
import app.conversation.ConversationsStats

internal class ConversationTabsContent(
    private val pages: List<Int>,
    @OptIn(ExperimentalFoundationApi::class) private val pagerState: PagerState,
    private val unansweredMessages: String,
    private val conversationsStats: State<ConversationsStats>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // index is the tab position and i the title resource id, so reordering pages changes which
        // title gets the badge or suffix.
        pages.forEachIndexed { index, i ->
            // Tabs Content
            TabsContent(
                tabTitle = {
                    ConversationTabContent(index, pagerState, i, unansweredMessages, conversationsStats)()
                }
            )
        }
    }
}
