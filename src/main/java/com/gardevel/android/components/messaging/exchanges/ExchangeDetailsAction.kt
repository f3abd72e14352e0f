/*
 * Sealed so an exhaustive when must handle every exchange-details request; most cases carry the
 * ConversationEntry they target, and cases without a payload are singleton data objects.
 */
package com.gardevel.android.components.messaging.exchanges

import app.exchange.CancellationReason
import app.exchange.Reason
import app.conversation.ConversationEntry
import exchange.ExchangeRequest

sealed class ExchangeDetailsAction {

    data object None : ExchangeDetailsAction()
    class Update(val exchangeRequest: ExchangeRequest, val exchangeId: Int) : ExchangeDetailsAction()
    /**
     * Unlike Update, the exchange id here may be null.
     */
    class CancelReciprocal(val conversationEntry: ConversationEntry, val exchangeId: Int?) :
        ExchangeDetailsAction()

    class Finalize(val conversationEntry: ConversationEntry) : ExchangeDetailsAction()
    class Cancel(val conversationEntry: ConversationEntry) : ExchangeDetailsAction()
    class Approve(val conversationEntry: ConversationEntry) : ExchangeDetailsAction()

    /**
     * A data class, unlike the plain classes beside it, so instances with equal fields compare
     * equal; the cancellation reason falls back to a default when none is given.
     */
    data class CancelWhenFinished(
        val conversationId: Int,
        val interlocutorName: String,
        val cancellationReason: CancellationReason = CancellationReason(Reason("0", "")),
    ) : ExchangeDetailsAction()

    class TransformReciprocal(
        val conversationEntry: ConversationEntry,
        val homeId: Int
    ) : ExchangeDetailsAction()

    data object ModificationExchange : ExchangeDetailsAction()
}
