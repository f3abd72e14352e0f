package com.gardevel.android.components.messaging.conversations

/**
 * Lists three anchor positions: start, center and end.
 */
enum class DragAnchors {
    Start,
    Center,
    End
}
