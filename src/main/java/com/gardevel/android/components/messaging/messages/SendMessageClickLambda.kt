/*
 * Binds one message string to onSendMessage, so each later no-argument call sends that same
 * captured text.
 */
package com.gardevel.android.components.messaging.messages

import kotlin.jvm.functions.Function0

private class SendMessageClickLambda(
    val onSendMessage: (String) -> Unit,
    val message: String
): Function0<Unit> {
    override fun invoke() {
        onSendMessage(message)
    }
}
