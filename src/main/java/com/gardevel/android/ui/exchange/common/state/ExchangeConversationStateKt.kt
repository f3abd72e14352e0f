/*
 * Merges partial changes into the exchange conversation state held in a LiveData by storing a copy
 * wrapped in a new Success. A null argument keeps the current field, so this cannot clear the
 * effect or subscription info.
 */
@file:JvmName("ExchangeConversationStateKt")

package com.gardevel.android.ui.exchange.common.state

import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.exchange.details.infos.state.ExchangeActionEffect
import com.gardevel.android.ui.global.state.Resource
import conversation.Conversation

fun MutableLiveData<Resource<ExchangeConversationState>>.update(
    conversation: Conversation? = null,
    info: ExchangeUserSubscriptionInfo? = null,
    isLoading: Boolean? = null,
    effect: ExchangeActionEffect? = null
) {
    // Loading, Error, or Success without data make the call a no-op.
    val currentState = value as? Resource.Success
    currentState?.data?.also { unwrapState ->
        val updatedUser = unwrapState.copy(
            conversation = conversation ?: unwrapState.conversation,
            currentUserSubscriptionInfo = info ?: unwrapState.currentUserSubscriptionInfo,
            isLoadingNewState = isLoading ?: unwrapState.isLoadingNewState,
            effect = effect ?: unwrapState.effect
        )
        value = Resource.Success(updatedUser)
    }
}
