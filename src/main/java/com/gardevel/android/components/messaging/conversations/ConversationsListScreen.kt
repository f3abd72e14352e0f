/*
 * Draws the conversations inbox and wires it to a view model. ConversationsListScreen creates the
 * pull-to-refresh state, runs the refresh when the user pulls, and passes the state and view-model
 * actions to ConversationListContent. ConversationListContent shows a shimmer while loading;
 * otherwise it shows an infinite list of swipeable rows inside a box that takes pull gestures.
 * Each row's content comes from ConversationItem, built from one ConversationEntry: avatar, first
 * name, relative send time, a one-line message preview and a coloured status line. The previews
 * render these composables with fixed sample entries and no-op callbacks.
 */
package com.gardevel.android.components.messaging.conversations

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.conversation.ConversationEntry
import app.conversation.ScheduledMessage
import dates.DateFormatter
import app.user.User
import com.gardevel.android.components.common.InfiniteLazyColumnWithBackToTop
import com.gardevel.android.components.shimmer.HomeExchangeShimmer
import com.gardevel.android.components.user.UserProfileImage
import com.gardevel.android.ui.emoji.EmojiManager
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.gray

@Composable
fun ConversationItem(conversationEntry: ConversationEntry) {
    // The status is a pair: first is a string resource id shown in the last line, and second is
    // the colour of that text.
    val conversationStatus = getConversationStatus(conversationEntry)
    // Newlines become spaces so a multi-line message reads as one line. After emoji processing,
    // the text is parsed as legacy HTML, and toString() below keeps only its plain characters, not
    // its styling.
    val content = HtmlCompat.fromHtml(
        EmojiManager.processString(conversationEntry.lastMessage?.content?.replace("\n", " ")),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
    // Stays null when there is no last message or no sendAt, and then the time label is left out
    // of the header row.
    val createdAt = conversationEntry.lastMessage?.sendAt?.let { DateFormatter.parseIsoToMillis(it) }
    // A missing interlocutor or first name gives an empty name rather than a crash.
    val interlocutor = conversationEntry.interlocutor?.firstName ?: ""

    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Uses the interlocutor's first image, or an empty URL when there is none; userId may be
        // null.
        UserProfileImage(
            modifier = Modifier.size(56.dp),
            imageUrl = conversationEntry.interlocutor?.images?.firstOrNull()?.cdnLink ?: "",
            userId = conversationEntry.interlocutor?.id
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The name takes weight(1f), so it gets the width the time label leaves. A long name
            // is cut with an ellipsis instead of pushing the time out of the row.
            Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = interlocutor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 8.dp)
                        .weight(1f)
                )
                if (createdAt != null) {
                    // The span is measured against the clock at composition time and abbreviated,
                    // so the label changes only when the row recomposes.
                    Text(
                        text = DateUtils.getRelativeTimeSpanString(
                            createdAt,
                            System.currentTimeMillis(),
                            30L,
                            DateUtils.FORMAT_ABBREV_RELATIVE
                        ).toString(),
                        color = gray,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            // The preview is bold while the conversation counts as new, and limited to one
            // ellipsized line.
            Text(
                content.toString(),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = if (conversationEntry.isNew()) FontWeight.Bold else FontWeight.Normal
                )
            )
            Text(
                text = stringResource(conversationStatus.first),
                color = conversationStatus.second,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ConversationItemPreview() {
    HomeExchangeTheme {
        // Wraps the row in the app theme so colours and typography resolve as they do at runtime.
        ConversationItem(
            ConversationEntry(
                interlocutor = User(
                    firstName = "John",
                    lastName = "Carter"
                ),
                createdAt = "2024-02-19",
                lastMessage = ScheduledMessage(
                    content = "This is a last message \uD83D\uDE00 ",
                    sendAt = "2024-03-20",
                )
            )
        )
    }
}

@ExperimentalMaterial3Api
@Composable
fun ConversationListContent(
    result: ConversationsListResult?,
    isLoading: Boolean,
    pullToRefreshState: PullToRefreshState,
    onLoadMoreConversations: () -> Unit,
    onConversationClicked: (ConversationEntry) -> Unit,
    onFavoriteClicked: (ConversationEntry) -> Unit,
    onArchivedClicked: (ConversationEntry) -> Unit
) {
    // The shimmer replaces the whole box. The list state remembered in the else branch is then
    // dropped, so the scroll position goes back to the top each time loading ends.
    if (isLoading) {
        HomeExchangeShimmer()
    } else {
        // The nested scroll connection lets overscroll at the top of the list drive the shared
        // pull-to-refresh state.
        Box(
            contentAlignment = Alignment.TopCenter,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(pullToRefreshState.nestedScrollConnection)
        ) {
            val listState = rememberLazyListState()

            // Gets the total count, 0 when there is no result, along with the callback that asks
            // the view model for the next page.
            InfiniteLazyColumnWithBackToTop(
                modifier = Modifier.padding(horizontal = 8.dp),
                contentPadding = PaddingValues(
                    horizontal = 24.dp,
                    vertical = 8.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                listState = listState,
                total = result?.totalCount ?: 0,
                onLoadingMore = onLoadMoreConversations
            ) {
                // A null result gives an empty list, not an error.
                val results = result?.results ?: listOf()
                // Each index lambda captures its own entry, so the click, favourite and archive
                // callbacks pass that exact conversation upward.
                items(results.size) { idx ->
                    val item = results[idx]
                    SwipeableConversationItem(
                        onConversationClicked = { onConversationClicked.invoke(item) },
                        onFavoriteClicked = { onFavoriteClicked.invoke(item) },
                        onArchivedClicked = { onArchivedClicked.invoke(item) },
                        conversationEntry = item
                    )
                    // A divider follows every row, the last one included.
                    HorizontalDivider(color = divider)
                }
            }

            // The indicator is composed only while a refresh is running, so nothing is drawn at
            // rest.
            if (pullToRefreshState.isRefreshing) {
                PullToRefreshContainer(state = pullToRefreshState)
            }
        }
    }
}

@ExperimentalMaterial3Api
@Preview(showBackground = true)
@Composable
fun ConversationScreenPreview() {
    HomeExchangeTheme {
        // Two sample entries show the list layout. isLoading is false so the list is shown instead
        // of the shimmer.
        ConversationListContent(
            ConversationsListResult(
                results = listOf(
                    ConversationEntry(
                        interlocutor = User(
                            firstName = "John",
                            lastName = "Carter"
                        ),
                        createdAt = "2024-02-19",
                        lastMessage = ScheduledMessage(
                            content = "This is a last message \uD83D\uDE00 ",
                            sendAt = "2024-03-20",
                        ),
                    ),
                    ConversationEntry(
                        createdAt = "2024-06-23",
                        interlocutor = User(
                            firstName = "Smith",
                            lastName = "Dani"
                        ),
                        lastMessage = ScheduledMessage(
                            content = "Hello guys wassup i'ts your boy \uD83D\uDE00 ",
                            sendAt = "2024-04-28",
                        ),
                    )
                ),
                totalCount = 0
            ),
            isLoading = false,
            pullToRefreshState = rememberPullToRefreshState(),
            onLoadMoreConversations = {},
            onConversationClicked = {},
            onFavoriteClicked = {},
            onArchivedClicked = {}
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationsListScreen(
    conversationsListViewModel: ConversationsListViewModel,
    result: ConversationsListResult?,
    isLoading: Boolean,
    onConversationClicked: (ConversationEntry) -> Unit
) {
    // Owned here and passed down, so this composable both starts and ends refreshes while the
    // content only reads the state.
    val pullToRefreshState = rememberPullToRefreshState()

    if (pullToRefreshState.isRefreshing) {
        // Keyed on a constant, so the refresh and the stats fetch run once each time the
        // refreshing block enters composition; leaving the block cancels them, and the next pull
        // starts a fresh pair. Once the reload is over the spinner ends, even when the result
        // is unchanged.
        LaunchedEffect(true) {
            val reload = conversationsListViewModel.refreshConversationList()
            conversationsListViewModel.fetchConversationStats()
            // When refreshConversationList returns null there is no job to wait for, and
            // endRefresh runs once the stats call has returned.
            reload?.join()
            pullToRefreshState.endRefresh()
        }
    }

    // Any new result ends the refresh spinner, including the first emission.
    LaunchedEffect(result) {
        pullToRefreshState.endRefresh()
    }

    // Paging, favourites and archiving go straight to view-model methods, while row clicks go to
    // the caller's callback.
    ConversationListContent(
        result = result,
        isLoading = isLoading,
        pullToRefreshState = pullToRefreshState,
        onLoadMoreConversations = conversationsListViewModel::fetchMoreConversations,
        onConversationClicked = onConversationClicked,
        onFavoriteClicked = conversationsListViewModel::addOrRemoveToFavorite,
        onArchivedClicked = conversationsListViewModel::archiveOrUnArchiveConversation
    )
}
