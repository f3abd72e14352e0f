/*
 * Builds the search header, whose title is derived from the current search request. Back and
 * destination taps are handed to the fragment.
 */
package com.gardevel.android.components.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.search.SearchRequest
import com.gardevel.android.components.extensions.getTitle

class SearchHeaderContent(
    private val fragment: SearchFragment,
    private val composeView: ComposeView,
    private val searchRequest: MutableState<SearchRequest>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The title is recomputed with the view's context whenever searchRequest changes; back
        // does nothing if the fragment has no activity.
        fragment.SearchDestinationHeader(
            getTitle(
                searchRequest = searchRequest.value,
                context = composeView.context
            ),
            onBackPressed = { fragment.activity?.onBackPressed() },
            onSearchDestinationClicked = { fragment.showSearchDestinationFragment() })
    }
}
