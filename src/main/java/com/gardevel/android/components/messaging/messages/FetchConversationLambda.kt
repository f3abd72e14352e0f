/*
 * Clears the typed message. If the current exchange details hold a conversation, it stores that
 * conversation's id on the fragment and passes the interlocutor id, as a string, to
 * fetchUserInfoAchievement. fetchExchangesHomeDetails runs whether or not a conversation exists.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.State
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsState

class FetchConversationLambda(
    private val fragment: MessagesFragment,
    private val exchangeDetailsState: State<ExchangeDetailsState>
) {
    operator fun invoke() {
        fragment.messageViewModel.setTypingMessage("")
        MessagesFragmentStateLambdas.exchangeDetailsStateValue(exchangeDetailsState).conversation?.let {
            fragment.apply {
                conversationId = it.id
                profileViewModel.fetchUserInfoAchievement(
                    it.interlocutor?.id.toString()
                )
            }
        }
        fragment.viewModel.fetchExchangesHomeDetails()
    }
}
