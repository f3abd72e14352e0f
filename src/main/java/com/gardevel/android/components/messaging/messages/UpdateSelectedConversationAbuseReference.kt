/*
 * Forwards each reason picked in the report form to the view model's
 * updateSelectedConversationAbuse. ConversationReportAbuseSheet builds it with fragment.viewModel.
 */
package com.gardevel.android.components.messaging.messages

import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel

class UpdateSelectedConversationAbuseReference(
    private val receiver: ExchangeDetailsViewModel,
) : (String) -> Unit {
    override fun invoke(reason: String) {
        receiver.updateSelectedConversationAbuse(reason)
    }
}
