package com.gardevel.android.components.home.view

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import kotlin.jvm.internal.Ref

/**
 * Pointer-event watcher used by `HomeViewHeader`. The [wasMoving]
 * reference cell remembers whether the previous event was a move, so
 * [onScrollLimitReached] fires only when a release follows a move.
 **/
private suspend fun AwaitPointerEventScope.watchScrollLimit(
    wasMoving: Ref.BooleanRef,
    onScrollLimitReached: () -> Unit,
) {
    // The loop never returns on its own; it ends only when the enclosing pointer-input coroutine
    // is cancelled.
    while (true) {
        val event = awaitPointerEvent()
        val type = event.type
        if (wasMoving.element && type == PointerEventType.Release) {
            onScrollLimitReached()
        }
        // Updated after the check so a Release is compared against the previous event; a Press
        // between Move and Release clears the flag.
        wasMoving.element = type == PointerEventType.Move
    }
}
