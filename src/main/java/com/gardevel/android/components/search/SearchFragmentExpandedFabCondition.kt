package com.gardevel.android.components.search

import androidx.compose.foundation.lazy.LazyListState

// The FAB is expanded while the list is scrolled to its first item.
internal class SearchFragmentExpandedFabCondition( private val listState:LazyListState):
    Function0<Boolean> {
    /**
     * This goes false once the first item scrolls fully off screen; a partly visible first item
     * still counts as index 0.
     */
    override fun invoke(): Boolean {
        return listState.firstVisibleItemIndex == 0
    }

}
