/*
 * Reads from and edits the LiveData that holds the exchange messages screen state. Both functions
 * look only at a Resource.Success value, so a loading or error value gives false or is left
 * unchanged.
 */
@file:JvmName("ExchangeConversationStateKt")

package com.gardevel.android.ui.exchange.conversation

import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.global.state.Resource
import message.Message

/**
 * Gives false when the value is not Success or when the flag is null.
 */
fun MutableLiveData<Resource<ExchangeMessagesState>>.showFraudWarning() =
    (value as? Resource.Success)?.data?.showFraudWarning ?: false

fun MutableLiveData<Resource<ExchangeMessagesState>>.update(
    messages: List<Message>? = null,
    quickReply: QuickReply? = null,
    showFraudWarning: Boolean? = null,
) {
    val oldState = (value as? Resource.Success)?.data
    // A null argument keeps the old field, so this cannot clear a field back to null. The current
    // user's id and locale are always carried over.
    oldState?.let {
        value = Resource.Success(
            data = ExchangeMessagesState(
                messages = messages ?: it.messages,
                quickReply = quickReply ?: it.quickReply,
                showFraudWarning = showFraudWarning ?: it.showFraudWarning,
                currentUserId = it.currentUserId,
                currentUserLocale = it.currentUserLocale,
            )
        )
    }
}
