/*
 * Wraps a Material 3 `Scaffold` whose top bar appears only once a lazy list has scrolled past a
 * threshold, and fades in and out as it does. While the bar is shown, a nested-scroll connection
 * shifts it upward or back by each scroll delta. `showTopBar` is derived from `listState`, and
 * `topAppBarOffset` is shared float state: the scroll connection writes it and the bar's offset
 * lambda reads it.
 */
package com.gardevel.android.components.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

// Height of the Material 3 top app bar that the scaffold slides out of view.
private val topBarHeight = 64.dp

/**
 * No-op slots for scaffold positions; the first receives a flag it ignores.
 */
internal val emptyScaffoldFlagSlot: @Composable (Boolean) -> Unit = {}

internal val emptyScaffoldSlot: @Composable () -> Unit = {}

internal val emptySecondaryScaffoldSlot: @Composable () -> Unit = {}

@Composable
fun HomeExchangeScaffoldWithCollapsibleTopBar(
    listState: LazyListState,
    topBarVisibleThreshold: Float = 0f,
    onTopBarToggle: @Composable (Boolean) -> Unit = {},
    topBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},

    content: @Composable (PaddingValues) -> Unit
) {

    // The derived state recomposes readers only when the Boolean flips, not on every scroll pixel.
    // The threshold is truncated to whole pixels, so 120.7 becomes 120. With the default 0, the
    // offset check is always true because offsets are never negative, so the bar is always shown.
    val showTopBar by remember(topBarVisibleThreshold) {
                derivedStateOf {
                    listState.firstVisibleItemIndex > 0 ||
                            listState.firstVisibleItemScrollOffset >= topBarVisibleThreshold.toInt()
                }
            }
    // Runs on every composition of this scaffold with the current flag, not only when the flag
    // changes.
    onTopBarToggle(showTopBar)

    // Converts the bar height to pixels for clamping; at density 2.75, 64dp becomes 176px.
    val topBarHeightPx = with(LocalDensity.current) { topBarHeight.toPx() }
    // Ranges from 0, where the bar is in place, to minus the bar height, where it is fully shifted
    // up. It keeps its value while the bar is hidden.
    var topAppBarOffset by remember { mutableFloatStateOf(0f) }
    // Keyed like `showTopBar`, so a new threshold rebuilds both. The connection reads the
    // delegated state at scroll time rather than a captured copy.
    val nestedScrollConnection = remember(topBarVisibleThreshold) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (showTopBar) {
                    // Upward scrolling gives a negative delta. With a 176px bar, moving from 0
                    // with −50 gives −50, and then +80 clamps back to 0.
                    val delta = available.y
                    topAppBarOffset =
                        (topAppBarOffset + delta).coerceIn(-topBarHeightPx, 0f)
                }
                // Returning zero leaves the whole delta for the list, so moving the bar never
                // slows the content scroll.
                return Offset.Zero
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .nestedScroll(
                nestedScrollConnection
            ),
        snackbarHost = {
            snackbarHost()
        },
        topBar = {
            AnimatedVisibility(
                visible = showTopBar,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {

                // The offset lambda runs during placement, so offset changes move the bar without
                // recomposing `topBar`.
                Box(
                    modifier = Modifier.offset {
                        if (showTopBar) {
                            IntOffset(0, topAppBarOffset.toInt())
                        } else {
                            IntOffset.Zero
                        }
                    }
                ) {
                    topBar()
                }

            }
        },
        content = content,
    )
}
