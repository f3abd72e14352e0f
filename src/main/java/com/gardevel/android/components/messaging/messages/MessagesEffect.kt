/*
 * Messaging effects: MessageSentError carries the ErrorUi of a failed send, and None carries no
 * data.
 */
package com.gardevel.android.components.messaging.messages

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class MessagesEffect {
    data class MessageSentError(
        val errorUi: ErrorUi
    ): MessagesEffect()
    data object None : MessagesEffect()
}
