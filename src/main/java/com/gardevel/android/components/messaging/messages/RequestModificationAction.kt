/*
 * Click handler that records a button analytics event for the fragment's screen, then launches the
 * modifications screen through the given result launcher.
 */
package com.gardevel.android.components.messaging.messages

import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class RequestModificationAction(
    private val fragment: MessagesFragment,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        fragment.analyticsManager.track(AnalyticsEvent.ScreenEvent(fragment.screenName,
            "launch_modified_request_app",
            AnalyticsPlacement.BUTTON
        ))

        // Passes false where ShowModificationsLauncherAction passes true; whatever the launched
        // screen returns is handled by the launcher's own result callback.
        val intent = fragment.showModificationsFragment(false)
        launcher.launch(intent)
    }
}
