/*
 * Builds the whole report-abuse bottom sheet: a GenericBottomSheet with 24dp padding, 16dp spacing
 * and a title that names the other participant. Both its close action and its inner form flip the
 * same shouldShowBottomSheet flag.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.GenericBottomSheet

class HomeExchangeModalBottomSheetContent(
    private val interlocutorName: String,
    private val shouldShowBottomSheet: MutableState<Boolean>,
    private val fragment: MessagesFragment,
    private val reportAbuseSelectedReason: State<String>,
    private val reportConversationLoading: State<Boolean>,
    private val subject: String,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(bottomSheetScope: ColumnScope) {
        GenericBottomSheet(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            title = stringResource(
                R.string.inbox_message_report_abuse_title,
                interlocutorName
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            onCloseBottomSheet = remember { ToggleReportBottomSheetAction(shouldShowBottomSheet) },
            content = { ConversationReportAbuseSheet(fragment, reportAbuseSelectedReason, reportConversationLoading, subject, shouldShowBottomSheet).invoke(this) }
        )
    }
}
