/*
 * Draws the title of one conversation tab, choosing its look from the tab's position in the tab
 * row. Position 1 gets a row with the title and, when the stats report a positive badge count, an
 * error-colored badge showing that count. Position 2 appends the unanswered suffix built by the
 * caller, and other positions show the plain title. The title field holds a string resource id
 * that is resolved here with stringResource.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.TabsTitle
import app.conversation.ConversationsStats

internal class ConversationTabContent(
    private val index: Int,
    @OptIn(ExperimentalFoundationApi::class) private val pagerState: PagerState,
    private val title: Int,
    private val unansweredMessages: String,
    private val conversationsStats: State<ConversationsStats>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // index is the tab's position in pages, not the title resource id.
        if (index == 1) {
            // Title with a badge showing the count
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TabsTitle(
                    index = index,
                    title = stringResource(id = title),
                    pagerState = pagerState
                )
                // A zero or negative count hides the badge, e.g. badgeCount 0 draws only the
                // title, while badgeCount 3 draws a badge reading 3.
                if (conversationsStats.value.badgeCount > 0) {
                    // The fixed 20dp size and the -16dp x offset pull the badge left past the 8dp
                    // row spacing, so it overlaps the title's end by 8dp.
                    Badge(
                        modifier = Modifier.size(20.dp, 20.dp).offset(
                            x = (-16).dp
                        ),
                        containerColor = MaterialTheme.colorScheme.error
                    ) {
                        Text(text = conversationsStats.value.badgeCount.toString())
                    }
                }
            }
        } else {
            // Tabs Content
            TabsTitle(
                index = index,
                title = stringResource(id = title) +
                        if (index == 2) unansweredMessages else "",
                pagerState = pagerState
            )
        }
    }
}
