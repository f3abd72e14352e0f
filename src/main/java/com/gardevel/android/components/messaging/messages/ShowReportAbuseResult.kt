/*
 * Turns the report-abuse result into feedback: an error hides the bottom sheet, shows its message
 * or a generic one, and resets the state; success confirms and goes back.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.gardevel.android.R
import com.gardevel.android.ui.global.state.Resource

internal suspend fun showReportAbuseResult(
    snackbarHostState: SnackbarHostState,
    fragment: MessagesFragment,
    reportAbuseState: State<Resource<Unit>>,
    shouldShowBottomSheet: MutableState<Boolean>
) {
    if (reportAbuseState.value is Resource.Error) {
        // Hides the sheet before the snackbar, since showSnackbar suspends until dismissed.
        shouldShowBottomSheet.value = false
        // errorUi.content is a string resource id, and null falls back to the generic
        // R.string.error.
        if ((reportAbuseState.value as Resource.Error<Unit>).errorUi.content != null) {
            snackbarHostState.showSnackbar(
                message = fragment.getString(
                    (reportAbuseState.value as Resource.Error<Unit>)
                        .errorUi.content!!
                )
            )
        } else {
            snackbarHostState.showSnackbar(
                message = fragment.getString(
                    R.string.error
                )
            )
        }
        fragment.viewModel.resetReportConversationAbuse()
    }
    // On success, confirm the report and leave the conversation screen
    if (reportAbuseState.value is Resource.Success) {
        snackbarHostState.showSnackbar(
            message = fragment.getString(
                R.string.inbox_message_report_abuse_snackbar
            )
        )
        // Going back happens only after the confirmation snackbar is dismissed, and is skipped if
        // the fragment has no activity.
        fragment.activity?.onBackPressed()
    }
}
