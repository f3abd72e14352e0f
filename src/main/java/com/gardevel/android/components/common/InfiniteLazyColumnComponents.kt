/*
 * Builds lazy Compose columns that ask the caller for more items as the user nears the end of the
 * list. Each public composable derives a loadMore flag from the list's layout info. A
 * LaunchedEffect keyed on that flag calls onLoadingMore when the flag is true. Each also appends
 * one trailing item that shows a spinner while loading. The second variant takes its list state
 * from the caller and shows the spinner only when shouldShowLoader is set. It also overlays a chip
 * that scrolls back to the first item.
 */
package com.gardevel.android.components.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
private fun BackToTop(
    modifier: Modifier = Modifier,
    showButton: Boolean,
    listState: LazyListState
) {
    // The scope follows this composition, so the suspend animateScrollToItem can run from a click
    // and is cancelled if the chip leaves composition.
    val coroutineScope = rememberCoroutineScope()
    AnimatedVisibility(visible = showButton) {
        AssistChip(
            onClick = { coroutineScope.launch { listState.animateScrollToItem(0) } },
            label = {
            },
            modifier = modifier,
            leadingIcon = {
            },
            colors = AssistChipDefaults.assistChipColors(
                containerColor = Color.White
            ),
            border = BorderStroke(1.dp, Color.White),
        )
    }
}

/**This function does infinite scrolling of the given list
 * with the buffer and loader*/

@Composable
fun InfiniteLazyColumn(
    modifier: Modifier = Modifier,
    total: Int,
    buffer: Int = 4,
    onLoadingMore: () -> Unit = { },
    content: LazyListScope.() -> Unit,
) {
    val listState = rememberLazyListState()
    // Keyed on listState, total and buffer so the derived state is rebuilt with their current
    // values; it recomputes when layout info changes.
    val loadMore by remember(listState, total, buffer) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount
            val lastVisibleItemIndex =
                (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
            // totalItemsCount includes the trailing spinner item. With 19 content items, total 50
            // and buffer 4, the count is 20 and loading starts once the last visible index exceeds
            // 16. With no content the count is 1, and index 0 > -3 holds whenever total exceeds 1.
            totalItemsNumber < total &&
                    lastVisibleItemIndex > (totalItemsNumber - buffer)
        }
    }
    // The effect restarts only when loadMore changes. So onLoadingMore runs once per switch to
    // true, or at first composition if already true, and is not repeated while the flag stays
    // true.
    LaunchedEffect(loadMore) {
        if (loadMore) {
            onLoadingMore()
        }
    }
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        content()
        // This item is always added, even when empty, which is why it counts toward
        // totalItemsCount.
        item {
            if (loadMore) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally),
                )
            }
        }
    }
}

@Composable
fun InfiniteLazyColumnWithBackToTop(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    horizontalAlignment: Alignment.Horizontal,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    listState: LazyListState,
    total: Int,
    buffer: Int = 4,
    shouldShowLoader: Boolean = false,
    onLoadingMore: () -> Unit = { },
    content: LazyListScope.() -> Unit
) {
    // There is no total check here, so this stays true whenever the end is reached. With 20 items
    // and buffer 4, it holds from last visible index 16 onward.
    val loadMore by remember(listState, total, buffer) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleItemIndex =
                (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
            lastVisibleItemIndex + buffer >= layoutInfo.totalItemsCount
        }
    }
    val showBackToTopButton by remember {
        derivedStateOf {
            // True once the seventh item or later is the first visible one.
            listState.firstVisibleItemIndex > 5
        }
    }
    LaunchedEffect(loadMore) {
        if (loadMore) {
            onLoadingMore()
        }
    }
    // BottomCenter alignment lets the back-to-top chip sit over the bottom of the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            content()
            item {
                // Both the near-end condition and the caller's flag must hold before the spinner
                // shows.
                if (loadMore && shouldShowLoader) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally),
                    )
                }
            }
        }
        // Placed after the list in the Box so it draws above it.
        BackToTop(showButton = showBackToTopButton, listState = listState)
    }
}
