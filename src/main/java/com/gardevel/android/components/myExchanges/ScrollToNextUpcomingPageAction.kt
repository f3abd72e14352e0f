/*
 * Moves a lazy list forward by exactly one item, without animation, counted from whichever item is
 * first visible now.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToNextUpcomingPageAction(private val listState: LazyListState) {
    suspend operator fun invoke() {
        // Advances one item past the first visible one, e.g. index 0 scrolls to 1.
        val nextPage = listState.firstVisibleItemIndex + 1
        listState.scrollToItem(nextPage)
    }
}
