package com.gardevel.android.ui.exchange.conversation

import com.gardevel.android.ui.errors.utils.ErrorUi

/**
 * One-off events for the conversation screen, as opposed to persistent state.
 */
sealed class ExchangeMessagesEffect {

    /**
     * A message could not have been sent.
     * @param errorUi A user-facing representation of the error.
     */
    data class MessageSentError(val errorUi: ErrorUi) : ExchangeMessagesEffect()
}
