/*
 * Connects long-press drag gestures to GridDragDropState, keyed on that state so the detector
 * restarts when a different state object is passed. The start position, each drag delta, and the
 * end or cancellation are reported to it, and end and cancel are handled the same way.
 */
package com.gardevel.android.components.extensions

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.gardevel.android.components.homeCreation.components.GridDragDropState

/** Long press then drag on the grid moves the item under the finger through [dragDropState]. */
fun Modifier.dragContainer(dragDropState: GridDragDropState): Modifier =
    pointerInput(dragDropState) {
        // Consuming each change stops parents such as a scrolling container from also handling the
        // drag.
        detectDragGesturesAfterLongPress(
            onDrag = { change, offset ->
                change.consume()
                dragDropState.onDrag(offset = offset)
            },
            onDragStart = { offset -> dragDropState.onDragStart(offset) },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() },
        )
    }
