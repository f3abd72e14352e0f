/*
 * Tracks a drag across a lazy grid. A gesture handler calls onDragStart once, onDrag for every
 * movement and onDragInterrupted when the drag ends or is cancelled. When the dragged item's
 * centre crosses another visible item, both indices go to onMove and the tracked index jumps to
 * the target, so the caller must reorder its list to match. Edge drags send the overshoot through
 * a channel that the effect below turns into scrolling, and a released item springs from its last
 * offset back to zero.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toOffset
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Remembers the drag state of a lazy grid whose items can be reordered by a long press and drag.
 * [onMove] is called for each swap while dragging, [onMoveEnd] once when a drag ends.
 */
@Composable
fun rememberGridDragDropState(
    gridState: LazyGridState,
    onMove: (Int, Int) -> Unit,
    onMoveEnd: () -> Unit = {},
): GridDragDropState {
    val scope = rememberCoroutineScope()
    val currentOnMove by rememberUpdatedState(onMove)
    val currentOnMoveEnd by rememberUpdatedState(onMoveEnd)
    // Keyed on gridState only, so a new grid state builds a new drag state and, with it, a new
    // scroll loop.
    val state = remember(gridState) {
        GridDragDropState(
            state = gridState,
            scope = scope,
            onMove = { from, to -> currentOnMove(from, to) },
            onMoveEnd = { currentOnMoveEnd() },
        )
    }
    // Dragging past the top or bottom edge scrolls the grid by the overshoot.
    LaunchedEffect(state) {
        while (true) {
            val diff = state.scrollChannel.receive()
            gridState.scrollBy(diff)
        }
    }
    return state
}

/**
 * Which grid item is dragged and by how much, and the item just released while it settles back.
 */
class GridDragDropState internal constructor(
    private val state: LazyGridState,
    private val scope: CoroutineScope,
    private val onMove: (Int, Int) -> Unit,
    private val onMoveEnd: () -> Unit,
) {
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set

    /**
     * Rendezvous channel: trySend fails while the loop is still scrolling, so deltas sent during a
     * scroll are dropped, not queued.
     */
    internal val scrollChannel = Channel<Float>()

    private var draggingItemDraggedDelta by mutableStateOf(Offset.Zero)
    private var draggingItemInitialOffset by mutableStateOf(Offset.Zero)
    /**
     * Set by a swap so that onMoveEnd fires only for drags that reordered something.
     */
    private var hasMoved = false

    /**
     * Initial position plus total finger movement minus the item's current slot. For example, an
     * item at y=0 dragged 150 whose slot is now y=120 is drawn 30 below its slot. Zero when the
     * item is not visible.
     */
    val draggingItemOffset: Offset
        get() = draggingItemLayoutInfo?.let { item ->
            draggingItemInitialOffset + draggingItemDraggedDelta - item.offset.toOffset()
        } ?: Offset.Zero

    private val draggingItemLayoutInfo: LazyGridItemInfo?
        get() = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    val previousItemOffset = Animatable(Offset.Zero, Offset.VectorConverter)

    /**
     * Picks the visible item whose bounds, edges included, contain the touch point; a touch on a
     * gap between items starts no drag.
     */
    fun onDragStart(offset: Offset) {
        state.layoutInfo.visibleItemsInfo
            .firstOrNull { item ->
                offset.x.toInt() in item.offset.x..item.offsetEnd.x &&
                    offset.y.toInt() in item.offset.y..item.offsetEnd.y
            }?.also {
                draggingItemIndex = it.index
                draggingItemInitialOffset = it.offset.toOffset()
            }
    }

    fun onDragInterrupted() {
        if (draggingItemIndex != null) {
            previousIndexOfDraggedItem = draggingItemIndex
            // Captured before the fields are reset below, because draggingItemOffset reads them.
            val startOffset = draggingItemOffset
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(
                    Offset.Zero,
                    spring(
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = Offset.VisibilityThreshold,
                    ),
                )
                // Cleared after the spring settles, so the item can be drawn with
                // previousItemOffset until then.
                previousIndexOfDraggedItem = null
            }
        }
        if (hasMoved) onMoveEnd()
        hasMoved = false
        draggingItemDraggedDelta = Offset.Zero
        draggingItemIndex = null
        draggingItemInitialOffset = Offset.Zero
    }

    fun onDrag(offset: Offset) {
        draggingItemDraggedDelta += offset

        // The delta keeps growing while the item is out of view, so its drawn offset still follows
        // the finger.
        val draggingItem = draggingItemLayoutInfo ?: return
        val startOffset = draggingItem.offset.toOffset() + draggingItemOffset
        val endOffset = startOffset + draggingItem.size.toSize().let { Offset(it.width, it.height) }
        val middleOffset = startOffset + (endOffset - startOffset) / 2f

        val targetItem = state.layoutInfo.visibleItemsInfo.find { item ->
            middleOffset.x.toInt() in item.offset.x..item.offsetEnd.x &&
                middleOffset.y.toInt() in item.offset.y..item.offsetEnd.y &&
                draggingItem.index != item.index
        }
        if (targetItem != null) {
            onMove(draggingItem.index, targetItem.index)
            hasMoved = true
            // The item's new slot is the target's index; draggingItemOffset stays continuous
            // because it subtracts the new slot's position.
            draggingItemIndex = targetItem.index
        } else {
            // Direction comes from the total drag since the start, not from this step. Dragging
            // down past viewportEndOffset gives a positive scroll, and dragging up past
            // viewportStartOffset a negative one; e.g. an item ending 40 px below the viewport end
            // sends 40.
            val overscroll = when {
                draggingItemDraggedDelta.y > 0 ->
                    (endOffset.y - state.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                draggingItemDraggedDelta.y < 0 ->
                    (startOffset.y - state.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                else -> 0f
            }
            if (overscroll != 0f) {
                scrollChannel.trySend(overscroll)
            }
        }
    }

    private val LazyGridItemInfo.offsetEnd: IntOffset
        get() = IntOffset(offset.x + size.width, offset.y + size.height)
}
