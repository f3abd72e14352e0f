/*
 * Submits the report. The String argument is ignored; instead the selected reason's current value
 * is read at call time and sent with subject to the fragment's viewModel.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.State

class ReportConversationAbuseAction(
    private val fragment: MessagesFragment,
    private val subject: String,
    private val reportAbuseSelectedReason: State<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.reportConversationAbuse(
            reportAbuseSelectedReason.value,
            subject
        )
    }
}
