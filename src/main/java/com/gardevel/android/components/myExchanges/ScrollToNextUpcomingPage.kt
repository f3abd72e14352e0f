/*
 * Starts a one-item forward jump of a lazy list in its own coroutine, leaving the jump itself to
 * ScrollToNextUpcomingPageAction on the same list state.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToNextUpcomingPage(private val scope: CoroutineScope, private val listState: LazyListState) {
    suspend operator fun invoke() {
        // Launches in the given scope, so invoke returns before the scroll finishes.
        scope.launch {
            ScrollToNextUpcomingPageAction(listState).invoke()
        }
    }
}
