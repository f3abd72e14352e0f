@file:JvmName("MessagesStateKt")

package com.gardevel.android.components.messaging.messages

import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Replaces the given fields of a loaded state; null arguments keep the current values.
 * Does nothing unless the flow currently holds a successful state with data.
 */
fun MutableStateFlow<Resource<MessagesState>>.update(
    messages: List<MessageStateUi>? = null,
    showQuickReply: Boolean? = null,
    showFraudWarning: Boolean? = null,
    totalUnfilteredMessages: Int? = null
) {
    // Loading, error or a success without data yields null, so the update is skipped.
    val state: MessagesState? = (value as? Resource.Success)?.data
    state?.let {
        // Null arguments cannot clear a field: passing null keeps the current value, e.g.
        // totalUnfilteredMessages stays 12 if it was 12.
        value = Resource.Success(it.copy(
            messages = messages ?: it.messages,
            showQuickReply = showQuickReply ?: it.showQuickReply,
            showFraudWarning = showFraudWarning ?: it.showFraudWarning,
            totalUnfilteredMessages = totalUnfilteredMessages ?: it.totalUnfilteredMessages
        ))
    }
}
