/*
 * Posts system notifications. buildRegularNotification shows a general notice on the OTHERS
 * channel. buildReplyNotification shows a conversation notice on the MESSAGING channel, with a
 * group summary and, from Android N, an inline reply action. Each builder first creates its
 * channel on Android O and later if it is missing. Conversation notices use the id parsed from the
 * deep link as both the notification id and the request code, so new messages update one entry
 * whose earlier messages and count are read back from the active notifications. Icons load
 * synchronously through Glide, blocking the caller.
 */
package com.gardevel.android.ui.notifications.util

import android.app.NotificationChannel
import android.app.NotificationManager as NotifManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import com.gardevel.android.R.color
import com.gardevel.android.R.dimen
import com.gardevel.android.R.drawable
import com.gardevel.android.R.string
import com.gardevel.android.ui.GtgApplication
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.isNumber
import com.gardevel.android.ui.notifications.NotificationIntentService
import com.gardevel.android.ui.notifications.data.GtgNotification
import com.gardevel.android.ui.notifications.data.NotificationChannelType
import com.gardevel.android.ui.notifications.data.ServicesConstants
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import com.gardevel.android.ui.utils.BitmapUiUtils
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

internal object NotificationManager {

    /**
     * Holds the last notification that buildReplyNotification posted; it stays null until one is
     * posted.
     */
    private val _messageNotification = MutableStateFlow<GtgNotification?>(null)
    val messageNotification: StateFlow<GtgNotification?> get() = _messageNotification

    private val notificationManager: NotifManager by lazy {
        GtgApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotifManager
    }

    /**
     * Opens the splash screen in a fresh task. A conversation id adds a /conversations/<id> data
     * URI and becomes the request code, so each conversation keeps its own PendingIntent instead
     * of sharing request code 0.
     */
    private fun buildPendingIntent(conversationId: Int? = null): PendingIntent {
        val intent = Intent(GtgApplication.getInstance(), SplashScreenActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            conversationId?.let {
                // build an intent that will do a deep link to the specific conversation Id
                try { data = Uri.parse("/conversations/$conversationId") } catch (e: Exception) {}
            }
        }
        // From Android S, a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there; CANCEL_CURRENT discards an earlier PendingIntent that matches this request code
        // and intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(GtgApplication.getInstance(), conversationId ?: 0 , intent, flags)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(type: NotificationChannelType) {
        val name = when(type) {
            NotificationChannelType.MESSAGING -> GtgApplication.getInstance().getString(string.notification_channel_messaging)
            NotificationChannelType.OTHERS ->GtgApplication.getInstance().getString(string.notification_channel_others)
        }
        // Uses default importance, red lights and the vibration pattern 500 ms wait, 500 ms on,
        // 500 ms off; the system keeps a channel's settings once it has been created.
        NotificationChannel(type.name, name, NotifManager.IMPORTANCE_DEFAULT)
            .apply {
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                vibrationPattern = longArrayOf(500, 500, 500)

            }.also {
                notificationManager.createNotificationChannel(it)
            }
    }

    // Keeps the path segments from the first numeric one on and reads the last of them as the id
    fun getConversationId(deeplink: String?): Int? {
        val ids = mutableListOf<String>()
        var isLastInt = false
        // Example: if isNumber accepts "42", then "/conversations/42" leaves [42] and gives 42,
        // while "/conversations/42/messages" leaves [42, messages], whose last entry fails
        // toIntOrNull, so the result is null.
        deeplink?.split(ServicesConstants.splitRegex)?.forEach {
            when {
                isLastInt -> ids.add(it)
                it.isNumber -> {
                    ids.add(it)
                    isLastInt = true
                }
            }
        }
        return if (ids.isNotEmpty()) {
           ids.last().toIntOrNull()
       } else {
           null
       }
    }

    /**
     * Rebuilt on each read: the round placeholder drawn at the thumbnail size, or the other
     * placeholder decoded from resources if that drawable can't be resolved.
     */
    private val getDefaultUserIcon: Bitmap
        get() {
            val resizeTo = GtgApplication.getInstance().resources.getDimension(
                dimen.usr_notification_thumbnail_size
            ).toInt()
            val opts = BitmapFactory.Options().apply {
                outWidth = resizeTo
                outHeight = resizeTo
            }
            return GtgApplication.getInstance().drawable(drawable.ic_person_round_placeholder)?.toBitmap(
                resizeTo,
                resizeTo,
                Bitmap.Config.ARGB_8888
            ) ?: BitmapFactory.decodeResource(
                GtgApplication.getInstance().resources,
                drawable.ic_person_placeholder,
                opts
            )
        }

    /**
     * Returns the badge number of the shown notification with this id, or 0 when none is shown or
     * the lookup throws; the caller adds one, so a shown count of 2 becomes 3.
     */
    private fun getPreviousNumberOfMessages(conversationId: Int): Int {
        return kotlin.runCatching {
            val statusBars = notificationManager.activeNotifications
            val statusBar = statusBars.firstOrNull {
                it.id == conversationId
            }
            statusBar?.let {
                it.notification.number
            }
        }.getOrElse { 0 } ?: 0
    }

    /**
     * Returns the MessagingStyle of the shown notification with this id, so earlier messages stay
     * visible; null when none is shown, it has no messaging style, or the lookup fails.
     */
    private fun restoreMessagingStyle(conversationId: Int): NotificationCompat.MessagingStyle? {
        return kotlin.runCatching {
            val statusBars = notificationManager.activeNotifications
            val statusBar = statusBars.firstOrNull {
                it.id == conversationId
            }
            val notificationData = statusBar?.notification
            notificationData?.let {
                 NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it)
            }
        }.getOrNull()
    }

    /**
     * Loads the image at full size while blocking the caller; blank input or any load error gives
     * null.
     */
    private fun loadCustomIcon(icon: String?): Bitmap? {
        return try {
            if (icon.isNullOrBlank().not()) GlideApp.with(GtgApplication.getInstance()).asBitmap()
                .load(icon)
                .submit().get()
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * getNotificationChannel exists only from API 26, so callers check the SDK version first.
     */
    private fun notificationChannelExists(channelId: String): Boolean {
        return notificationManager.getNotificationChannel(channelId) != null
    }

    /**
     * Loads a circle-cropped thumbnail from the address that BitmapUiUtils builds; blank input or
     * any failure falls back to the placeholder.
     */
    private fun getUserIcon(icon: String?): Bitmap {
        return try {
            if (icon.isNullOrBlank()) {
                return getDefaultUserIcon
            }
            GlideApp.with(GtgApplication.getInstance()).asBitmap()
                .load(BitmapUiUtils.createUserThumbnailUrl(icon))
                .circleCrop()
                .downsample(DownsampleStrategy.AT_LEAST)
                .submit()
                .get()
        } catch (e: Exception) {
            getDefaultUserIcon
        }
    }

    /**
     * Adds a Reply action whose inline text, under KEY_INLINE_REPLY, goes to
     * NotificationIntentService with ACTION_RESPOND and the conversation id extra; the id is also
     * the request code, so each conversation's reply intent stays separate.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun addActions(conversationId: Int, builder: NotificationCompat.Builder) {
        val label: String = GtgApplication.getInstance().getString(string.notification_reply_hint)
        val remoteInput: RemoteInput = RemoteInput.Builder(ServicesConstants.KEY_INLINE_REPLY)
            .setLabel(label)
            .build()
        val respondIntent = NotificationIntentService.intent(GtgApplication.getInstance())
        respondIntent.putExtra("com.gardevel.android.conversation.id", conversationId)
        respondIntent.action = ServicesConstants.ACTION_RESPOND
        // The system writes the typed reply into this intent, so it must be mutable on Android S
        // and later.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val respondPendingIntent = PendingIntent.getService(
            GtgApplication.getInstance(),
            conversationId,
            respondIntent,
            flags
        )
        val actionRespond = NotificationCompat.Action.Builder(
            drawable.ic_notif,
            GtgApplication.getInstance().getString(string.notification_reply),
            respondPendingIntent
        ).addRemoteInput(remoteInput).build()
        builder.addAction(actionRespond)
    }

    /**
     * Every call posts with notification id 0, so a new regular notification replaces the one
     * before it instead of stacking.
     */
    fun buildRegularNotification(
        notif: GtgNotification
    ) {
        // On Android O and later, a notification posted to a missing channel is not shown, so the
        // channel is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            NotificationManager.notificationChannelExists("OTHERS").not()) {
            NotificationManager.createChannel(NotificationChannelType.OTHERS)
        }
        NotificationCompat.Builder(
            GtgApplication.getInstance(),
            NotificationChannelType.OTHERS.name
        ).run {
            setColor(GtgApplication.getInstance().color(com.gardevel.android.R.color.yellow500))
            setSmallIcon(drawable.ic_notif)
            setContentTitle(notif.title)
            setContentText(notif.body)
            setAutoCancel(true)
            setContentIntent(buildPendingIntent())
            if (notif.icon.isNullOrBlank().not()) {
                NotificationManager.loadCustomIcon(notif.icon)
                    ?.let {
                        setLargeIcon(it)
                    }
            }
            notificationManager.notify(
                0,
                build()
            )
        }
    }

    /**
     * Does nothing, not even updating messageNotification, when the deep link yields no
     * conversation id.
     */
    fun buildReplyNotification(
        notification: GtgNotification
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            NotificationManager.notificationChannelExists("MESSAGING").not()) {
            NotificationManager.createChannel(NotificationChannelType.MESSAGING)
        }

        val conversationId = getConversationId(notification.deepLink)
        conversationId?.let {
            // This one Person is both the style's user when a new style is made and the sender of
            // the added message.
            val me = Person.Builder()
                .setName(notification.title)
                .setIcon(IconCompat.createWithBitmap(getUserIcon(notification.icon)))
                .build()

            val missedMessages = when {
                // activeNotifications exists only from API 23, so older devices always show a
                // count of 1.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> getPreviousNumberOfMessages(it) + 1
                else -> 1
            }

            // Reusing the shown style appends this message below the earlier ones; without it,
            // only the latest message appears.
            val messagingStyle = notification.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    restoreMessagingStyle(it) ?: NotificationCompat.MessagingStyle(me)
                } else { NotificationCompat.MessagingStyle(me) }
            }

            messagingStyle.addMessage(
                notification.body,
                Date().time,
                me
            )

            // Summary posted under the fixed NOTIFICATION_GROUP_ID and sent again with each
            // message, so the system bundles all conversation notices sharing
            // KEY_NOTIFICATION_GROUP.
            val groupNMBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
                GtgApplication.getInstance(), NotificationChannelType.MESSAGING.name)
                .setColor(GtgApplication.getInstance().color(color.yellow500))
                .setSmallIcon(drawable.ic_notif)
                .setGroupSummary(true)
                .setGroup(ServicesConstants.KEY_NOTIFICATION_GROUP)

            // Posted under the conversation id, so it replaces that conversation's previous notice
            // and carries the running count.
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(
                GtgApplication.getInstance(), NotificationChannelType.MESSAGING.name)
                .setColor(GtgApplication.getInstance().color(color.yellow500))
                .setSmallIcon(drawable.ic_notif)
                .setGroup(ServicesConstants.KEY_NOTIFICATION_GROUP)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setNumber(missedMessages)
                .setContentIntent(buildPendingIntent(it))
                .setStyle(messagingStyle)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                addActions(it, builder)
            }

            _messageNotification.value = notification
            notificationManager.notify(
                ServicesConstants.NOTIFICATION_GROUP_ID,
                groupNMBuilder.build()
            )
            notificationManager.notify(
                it,
                builder.build()
            )
        }
    }

}
