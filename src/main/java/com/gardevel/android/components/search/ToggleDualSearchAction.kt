/*
 * Click action that flips the shared expanded flag, reports the new value to the view model, and
 * scrolls the list when it expands.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToggleDualSearchAction(
    private val fragment: SearchFragment,
    private val scope: CoroutineScope,
    private val isExpandedDelegate: MutableState<Boolean>,
    private val listState: LazyListState
) : Function0<Unit> {

    override fun invoke() {
        var isExpanded by isExpandedDelegate
        // The flag flips before the event is sent, so the view model receives the new state.
        // Collapsing does not scroll.
        isExpanded = !isExpanded
        fragment.viewModel.processEvent(
            SearchHomesEvent.ToggleDualSearch(isExpanded)
        )
        if (isExpanded) {
            // Move the list one item past the first visible one once expanded
            scope.launch {
                // This runs in the coroutine scope because scrollToItem suspends. For example, a
                // first visible index of 3 scrolls to item 4.
                listState.scrollToItem(listState.firstVisibleItemIndex + 1)
            }
        }
    }
}
