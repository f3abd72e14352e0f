/*
 * Click handler for an existing modification that tracks a button analytics event for the screen,
 * then launches the modifications screen through the result launcher.
 */
package com.gardevel.android.components.messaging.messages

import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State

internal class ShowModificationsLauncherAction(
    private val fragment: MessagesFragment,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val messagesState: State<MessagesState>
) : () -> Unit {
    override fun invoke() {
        // The state is read on each click, so the event reflects the latest modification rather
        // than the one present at construction.
        val modification = messagesState.value.modification
        // The tracked event depends on who requested the modification
        val event = if (modification != null && modification.isRequestedByInterlocutor)
            "answer_modified_request_app"
        else
            "follow_modified_request_app"

        fragment.analyticsManager.track(
            AnalyticsEvent.ScreenEvent(
                area = fragment.screenName,
                text = event,
                placement = AnalyticsPlacement.BUTTON,
            )
        )

        val intent = fragment.showModificationsFragment(true)
        launcher.launch(intent)
    }
}
