/*
 * Each blocker case fixes its ExchangeDetailsBlockerAction through the superclass constructor;
 * cases that need the conversation entry or an optional auto-renew date hold them as fields.
 */
package com.gardevel.android.components.messaging.exchanges

import app.conversation.ConversationEntry

sealed class ExchangeDetailsBlockerType(val action: ExchangeDetailsBlockerAction) {
    data object None : ExchangeDetailsBlockerType(ExchangeDetailsBlockerAction.NONE)
    data object PreApprovalWithoutSubscription :
        ExchangeDetailsBlockerType(ExchangeDetailsBlockerAction.TAKE_MEMBERSHIP)
    data class PreApproveWithoutAutoRenew(
        val conversationEntry: ConversationEntry,
        val autoRenewDate: String?
    ) : ExchangeDetailsBlockerType(ExchangeDetailsBlockerAction.PRE_APPROVE)
    /**
     * Unlike PreApproveWithoutAutoRenew, the date comes first here, so positional arguments and
     * destructuring differ between the two.
     */
    data class FinalizeWithoutAutoRenew(
        val autoRenewDate: String?,
        val conversationEntry: ConversationEntry
    ) : ExchangeDetailsBlockerType(ExchangeDetailsBlockerAction.FINALIZE)
    /**
     * Shares NONE with None, so checking action alone cannot tell these two apart.
     */
    data object DeactivateAutoRenewWithPostSubscriptionExchange :
        ExchangeDetailsBlockerType(ExchangeDetailsBlockerAction.NONE)
}
