/*
 * Launches an animated scroll of the list to the item after its first visible one, without waiting
 * for the scroll to finish.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun scrollToNextTab(
    scope: CoroutineScope,
    listState: LazyListState,
) {
    scope.launch {
            // With item 2 first visible, the list scrolls to item 3.
            listState.animateScrollToItem(listState.firstVisibleItemIndex + 1)

    }
}
