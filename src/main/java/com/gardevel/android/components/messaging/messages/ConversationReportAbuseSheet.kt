/*
 * Draws the report-abuse form inside a bottom sheet's column. On each recomposition it reads the
 * current selected reason and loading flag from Compose state, and it wires the form's callbacks
 * to small function objects. Picking a reason goes to the fragment's viewModel, submitting goes
 * through ReportConversationAbuseAction, and the sheet's toggle flips the shared
 * shouldShowBottomSheet flag.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.gardevel.android.components.messaging.conversations.ConversationReportAbuseBottomSheetContent

class ConversationReportAbuseSheet(
    private val fragment: MessagesFragment,
    private val reportAbuseSelectedReason: State<String>,
    private val reportConversationLoading: State<Boolean>,
    private val subject: String,
    private val shouldShowBottomSheet: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(bottomSheetScope: ColumnScope) {
        // Reading the two values here makes this composable recompose when they change. The toggle
        // is remembered without keys, so it keeps the flag passed on first composition, while the
        // other callbacks are rebuilt on each pass.
        ConversationReportAbuseBottomSheetContent(
            reportAbuseSelectedReason = reportAbuseSelectedReason.value,
            onUpdateReportAbuseReason = UpdateSelectedConversationAbuseReference(fragment.viewModel),
            reportConversationLoading = reportConversationLoading.value,
            reportConversationAbuse = ReportConversationAbuseAction(fragment, subject, reportAbuseSelectedReason),
            toggleBottomSheet = remember { ToggleReportBottomSheetFromSheet(shouldShowBottomSheet) }
        )
    }
}
