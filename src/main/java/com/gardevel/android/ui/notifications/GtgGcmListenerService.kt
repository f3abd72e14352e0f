/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived sends messages
 * tagged for Iterable to the Iterable SDK. Every other message goes to buildTextNotification,
 * which reads title, body, icon and deep link from one of three payload layouts into a
 * GtgNotification and hands it to NotificationManager. onNewToken tells Iterable about the refresh
 * and then registers the new token through a UserRepository obtained from a Hilt entry point.
 */
package com.gardevel.android.ui.notifications

import androidx.core.text.HtmlCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.gardevel.android.ui.notifications.data.GtgNotification
import com.gardevel.android.ui.notifications.util.NotificationManager
import com.iterable.iterableapi.IterableFirebaseMessagingService
import dagger.hilt.android.EntryPointAccessors
import user.repository.UserRepository

class GtgGcmListenerService : FirebaseMessagingService() {

    /**
     * Only the presence of the itbl key counts, not its value, so even an empty itbl value routes
     * the message to Iterable.
     */
    private fun isIterableNotification(message: RemoteMessage): Boolean {
        return message.data["itbl"] != null
    }

    /**
     * An empty title counts as absent, so a payload with "title":"" falls through to the Pinpoint
     * and notification-block checks.
     */
    private fun isRegularDataNotification(message: RemoteMessage): Boolean {
        val title = message.data["title"]
        return !title.isNullOrEmpty()
    }

    private fun isPinpointNotification(message: RemoteMessage):Boolean{
        return message.data["pinpoint.notification.title"] != null
    }

    private fun isRegularNotification(message: RemoteMessage): Boolean {
        return (message.notification != null && message.notification?.title != null)
    }

    private fun buildTextNotification(message: RemoteMessage) {
        var gtgNotification: GtgNotification? = null
        // The first matching branch wins, so a message with both a data title and a notification
        // block uses the data values. If no branch matches, gtgNotification stays null and nothing
        // is shown.
        when {
            isRegularDataNotification(message) -> {
                // A missing body becomes an empty string, and HtmlCompat turns HTML markup into
                // plain text; for example "<b>Hi</b>" becomes "Hi".
                gtgNotification = GtgNotification(
                        title = message.data["title"],
                        body = HtmlCompat.fromHtml(message.data["body"] ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                        icon = message.data["icon"],
                        deepLink = message.data["deeplink"]
                )
            }
            isPinpointNotification(message) -> {
                gtgNotification = GtgNotification(
                        title = message.data["pinpoint.notification.title"],
                        body = HtmlCompat.fromHtml(message.data["pinpoint.notification.body"] ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                        icon = message.data["pinpoint.notification.imageUrl"],
                        deepLink = message.data["pinpoint.deeplink"]
                )
            }
            isRegularNotification(message) -> {
                gtgNotification = GtgNotification(
                        title = message.notification?.title,
                        body = HtmlCompat.fromHtml(message.notification?.body ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                        icon = message.notification?.icon,
                        deepLink = message.notification?.clickAction
                )
            }
        }

        gtgNotification?.let {
            // Deep links pointing to a conversation get an inline reply notification
            if (NotificationManager.getConversationId(it.deepLink) != null) {
                NotificationManager.buildReplyNotification(it)
            } else {
                NotificationManager.buildRegularNotification(it)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The Iterable check comes first, so Iterable messages never reach buildTextNotification,
        // even when they also carry a title.
        when {
            isIterableNotification(remoteMessage) -> {
                IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage)
            }
            else -> buildTextNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        IterableFirebaseMessagingService.handleTokenRefresh()

        // UserRepository is fetched from the application component through the entry point each
        // time a token arrives, not held in a field.
        val iEntryPoint = EntryPointAccessors.fromApplication(applicationContext, GtgGcmListenerServiceEntryPoint::class.java)
        val userRepository = iEntryPoint.userRepository()
        userRepository.registerFcm(token)
    }


    /**
     * Hilt entry point that onNewToken uses to reach UserRepository.
     */
    interface GtgGcmListenerServiceEntryPoint {
        fun userRepository(): UserRepository
    }

}
