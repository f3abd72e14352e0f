/*
 * Draws one horizontally scrolling row of dashboard items as a callable object that is used from
 * inside a lazy list item. The caller supplies the scroll state, the lambda that builds the row's
 * items, and a flag that turns on the shimmer placeholder effect.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.extensions.shimmerEffect

/**
 * The scroll state comes from the caller, so the row's scroll position lasts as long as the caller
 * keeps that LazyListState, not as long as this object does.
 */
internal class DashboardFragmentDashboardItemRow(
    private val showShimmer: Boolean,
    private val state: LazyListState,
    private val content: LazyListScope.() -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The 16dp content padding keeps the first and last items off the screen edges, and the
        // items are also spaced 16dp apart.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .shimmerEffect(showShimmer),
            state = state,
            contentPadding = PaddingValues(horizontal = 16.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            // Snap the list to its items while scrolling
            flingBehavior = rememberSnapFlingBehavior(state),
            content = content,
        )
    }
}
