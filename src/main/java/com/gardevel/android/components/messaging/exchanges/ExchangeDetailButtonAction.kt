/*
 * Lists the actions an exchange detail button can request as a sealed hierarchy, so a when over it
 * can be exhaustive without an else branch.
 */
package com.gardevel.android.components.messaging.exchanges

import app.conversation.ConversationEntry

sealed class ExchangeDetailButtonAction {
    data object None : ExchangeDetailButtonAction()
    data object ModifyExchange : ExchangeDetailButtonAction()
    data object ReturnGP : ExchangeDetailButtonAction()
    data object KeepGP : ExchangeDetailButtonAction()
    data object KeepDeposit : ExchangeDetailButtonAction()
    data object ReleaseDeposit : ExchangeDetailButtonAction()
    data object RateExchange : ExchangeDetailButtonAction()
    /**
     * These three cases pass the whole ConversationEntry to whatever handles the action, while the
     * data objects above carry nothing.
     */
    data class CancelPreApprovedExchange(val conversationEntry: ConversationEntry): ExchangeDetailButtonAction()
    data class PreApproveExchange(val conversationEntry: ConversationEntry): ExchangeDetailButtonAction()
    data class FinalizeExchange(val conversationEntry: ConversationEntry): ExchangeDetailButtonAction()
    /**
     * Unlike the entry-carrying cases, this one carries only a conversation id and the
     * interlocutorName string.
     */
    data class CancelFinishedExchange(val conversationId: Int, val interlocutorName: String): ExchangeDetailButtonAction()
}
