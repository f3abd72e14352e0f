/*
 * Renders the conversations list top bar from state holders that the caller owns. While
 * shouldShowSearch is false the bold title is shown; when it is true the title is hidden and a
 * search bar animates in. The actions row also holds a filter icon and a search icon. The filter
 * icon switches to its bold drawable when hasSelectedConversationFilter is true and writes
 * shouldShowBottomSheet; the search icon toggles shouldShowSearch. Query edits go straight to the
 * fragment's view model, so that view model must be reachable whenever the bar composes.
 */
package com.gardevel.android.components.messaging.conversations

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.enterAnimationExpandVertically
import com.gardevel.android.components.common.exitSlideAnimation

/**
 * Holds State and MutableState objects rather than plain values, so the reads of .value inside
 * invoke subscribe the composition to later changes.
 */
internal class ConversationsListTopBarContent(
    private val view: View,
    private val shouldShowSearch: MutableState<Boolean>,
    private val onClearSearch: () -> Unit,
    private val searchQuery: State<String>,
    private val fragment: ConversationsListFragment,
    private val hasSelectedConversationFilter: State<Boolean>,
    private val shouldShowBottomSheet: MutableState<Boolean>,
) {
    /**
     * Declared as an operator so an instance can be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        // A filter click sets shouldShowBottomSheet to the inverse of shouldShowSearch: with
        // search closed it opens the sheet, and with search open it sets the flag to false. The
        // search bar's leading icon clears a non-empty query before toggling, so closing the
        // search also resets the results.
        HomeExchangeSmallTopBar(
            title = {
                // The title is hidden while the search bar is open
                if (!shouldShowSearch.value) {
                    Text(
                        text = view.context.getString(R.string.conversations_list_title),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                    )
                }
            },
            actions = {
                AnimatedVisibility(
                    visible = shouldShowSearch.value,
                    enter = enterAnimationExpandVertically(),
                    exit = exitSlideAnimation(),
                    content = {
                        SearchBarConversations(
                            query = searchQuery.value,
                            onQueryChange = {
                                fragment.viewModel.updateSearchQuery(it)
                                if (it.isNotEmpty()) {
                                    // The query is stored first so this fetch uses the new text,
                                    // and every non-empty change triggers a fetch.
                                    fragment.viewModel.fetchConversationsWithQuery()
                                } else {
                                    // An emptied query, for example after deleting the last
                                    // character, clears the search instead of fetching.
                                    onClearSearch()
                                }
                            },
                            onClearSearch = { onClearSearch() },
                            onLeadingIconClicked = {
                                if (searchQuery.value.isNotEmpty()) onClearSearch()
                                shouldShowSearch.value = !shouldShowSearch.value
                            },
                        )
                    },
                )
                ImageWithPainterResource(
                    modifier =
                        Modifier.clickable(
                            onClick = { shouldShowBottomSheet.value = !shouldShowSearch.value },
                        ),
                    resId = if (hasSelectedConversationFilter.value) R.drawable.ic_filters_bold else R.drawable.ic_filters,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
                )
                Spacer(Modifier.width(24.dp))
                ImageWithPainterResource(
                    modifier =
                        Modifier.clickable(
                            onClick = { shouldShowSearch.value = !shouldShowSearch.value },
                        ),
                    resId = R.drawable.ic_nav_search,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
                )
            },
        )
    }
}
