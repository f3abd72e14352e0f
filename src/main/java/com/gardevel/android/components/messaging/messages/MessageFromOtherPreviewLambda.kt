/*
 * A handler that ignores each MessageStateUi it receives and does nothing.
 */
package com.gardevel.android.components.messaging.messages

private object MessageFromOtherPreviewLambda: (MessageStateUi) -> Unit {
    override fun invoke(state: MessageStateUi) {}
}
