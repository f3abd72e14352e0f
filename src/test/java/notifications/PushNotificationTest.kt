/*
 * Feeds hand-built push payloads to the app's Firebase listener service and checks what the
 * notification manager then holds, read through Robolectric's shadow. A payload whose deeplink is
 * a bare conversation path is posted under the conversation's id with a reply action. Other
 * payloads land under id 0 in the "OTHERS" channel. The reply and "done" intents are then fed to
 * NotificationIntentService, and their effect is checked on the test server. Each test builds its
 * own AppStart, whose app and server the helpers share; all tests but the plain-push one sign in
 * first.
 */
package notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.messaging.messages.MessagesState
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.notifications.GtgGcmListenerService
import com.gardevel.android.ui.notifications.NotificationIntentService
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule

/**
 * Push messages as Firebase hands them to the app's listener service, signed in as Alice: Carla's message
 * becomes a reply notification in the messaging channel, others a plain one; tapping, replying and "done" go
 * through the splash and the app's intent service, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class PushNotificationTest {
    /**
     * JUnit builds a new test-class instance for each test, so every test gets its own AppStart
     * and server, closed again in tearDown.
     */
    private val start = AppStart()
    private val server = start.server

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    /**
     * A getter, so the system service is looked up from the app on each use rather than when the
     * instance is built.
     */
    private val notifications get() = start.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each call creates a new listener service through Robolectric, running its onCreate, and
     * returns that instance.
     */
    private fun listener() = Robolectric.buildService(GtgGcmListenerService::class.java).create().get()

    /**
     * Every pair becomes a string entry of the Bundle wrapped in a RemoteMessage, which is handed
     * straight to onMessageReceived.
     */
    private fun push(vararg data: Pair<String, String>) =
        listener().onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    /**
     * single() fails unless exactly one conversation joins the two accounts, and !! fails if
     * either email is unknown to the server.
     */
    private fun carlasConversation() =
        server.conversations.between(server.userId("alice@example.test")!!, server.userId("carla@example.test")!!).single().id

    /**
     * The body carries HTML bold tags, and the first test expects the notification text without
     * them.
     */
    private fun messagePush(conversationId: Int) = push(
        "title" to "Carla", "body" to "Are the <b>dates</b> still free?", "deeplink" to "/conversations/$conversationId",
    )

    @Test
    fun aMessagePushShowsAReplyNotificationWhoseTapOpensTheConversation() {
        // The main activity is finished after sign-in, so the MainActivity checked below is the
        // one that launching the tap brings up.
        start.signInToMain().finish()
        val id = carlasConversation()
        messagePush(id)

        // ShadowNotificationManager.getNotification(id) returns the notification posted with that
        // id and no tag, so a message notification is keyed by its conversation id.
        val shown = shadowOf(notifications).getNotification(id)
        assertEquals("MESSAGING", shown.channelId)
        assertEquals("Are the dates still free?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // single() requires exactly one action, and its remote inputs make it an inline reply.
        assertNotNull(shown.actions.single().remoteInputs)

        // The content PendingIntent's saved intent targets the splash screen, not the conversation
        // screen itself.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tap.component!!.className)
        val main = start.next(start.launch(tap))
        assertTrue(main is MainActivity)
        var messages: MessagesFragment? = null
        // Waits until a resumed MessagesFragment holds a successful state naming the expected
        // first name; a loading or failed state keeps the wait going.
        assertTrue(start.idleUntil {
            messages = main!!.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isResumed }
            messages?.let { (it.messageViewModel.messagesState.value as? Resource.Success<MessagesState>)?.data?.interlocutorFirstName } == "Carla"
        })
    }

    @Test
    fun anInlineReplyIsSentToTheConversationAndDoneDismissesIt() {
        start.signInToMain().finish()
        val id = carlasConversation()
        messagePush(id)
        val reply = shadowOf(notifications).getNotification(id).actions.single()

        // Copying the saved intent leaves the PendingIntent's own intent untouched while the reply
        // results are added to the copy.
        val intent = Intent(shadowOf(reply.actionIntent).savedIntent)
        // The reply text is packed under the remote-input key "KEY_INLINE_REPLY", the way the
        // system hands an inline reply to the action's target.
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder("KEY_INLINE_REPLY").build()), intent,
            Bundle().apply { putCharSequence("KEY_INLINE_REPLY", "Yes, all of July") },
        )
        // Runs the service's onStartCommand with flags 0 and start id 1, as the system would after
        // the reply tap.
        Robolectric.buildService(NotificationIntentService::class.java, intent).create().startCommand(0, 1)
        val conversation = server.conversations.byId[id]!!
        // The reply must become the conversation's last message on the server, authored by the
        // signed-in account, and its notification must then be gone.
        assertTrue(start.idleUntil { conversation.messages.last().content == "Yes, all of July" })
        assertEquals(server.userId("alice@example.test"), conversation.messages.last().authorId)
        assertTrue(start.idleUntil { shadowOf(notifications).getNotification(id) == null })

        // A second push brings the notification back, so the "done" intent has one to remove.
        messagePush(id)
        // The "done" intent is explicit to the same service and carries the conversation id;
        // afterwards no notification with that id remains.
        val done = Intent(start.app, NotificationIntentService::class.java).setAction("action_done")
            .putExtra("com.gardevel.android.conversation.id", id)
        // Start id 2 follows the earlier command to the same service.
        Robolectric.buildService(NotificationIntentService::class.java, done).create().startCommand(0, 2)
        assertTrue(start.idleUntil { shadowOf(notifications).getNotification(id) == null })
    }

    @Test
    fun aPushLinkingToAConversationsRatingShowsAPlainNotification() {
        start.signInToMain().finish()
        val id = carlasConversation()
        // The link continues past the conversation id to its rating page.
        push("title" to "Carla", "body" to "How was your stay?", "deeplink" to "/conversations/$id/rating")

        // Posted under id 0 in the plain channel, while nothing is posted under the conversation
        // id.
        val shown = shadowOf(notifications).getNotification(0)
        assertEquals("OTHERS", shown.channelId)
        assertEquals("How was your stay?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNull(shadowOf(notifications).getNotification(id))
    }

    @Test
    fun aPlainNotificationGoesToTheOtherChannelAndAnIterablePushToIterable() {
        // No sign-in here: a payload carrying its title and body under the gcm.notification keys
        // still yields a plain notification, with no actions.
        push("gcm.n.e" to "1", "gcm.notification.title" to "New homes in Lisbon", "gcm.notification.body" to "Have a look")
        val shown = shadowOf(notifications).getNotification(0)
        assertEquals("OTHERS", shown.channelId)
        assertEquals("New homes in Lisbon", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertNull(shown.actions)

        // Clearing first means the empty check below concerns only the second push.
        notifications.cancelAll()
        // A payload with an "itbl" entry posts nothing, although it also carries a title and body.
        push("itbl" to "{\"campaignId\":1}", "title" to "From Iterable", "body" to "Shown by Iterable")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsRegisteredOnTheServerAndLoggingOutDeletesIt() {
        val main = start.signInToMain()
        val alice = server.userId("alice@example.test")!!
        // The token arrives through the listener's onNewToken, and the server must then list it
        // for the signed-in account.
        listener().onNewToken("fcm-token-of-this-phone")
        assertTrue(start.idleUntil { "fcm-token-of-this-phone" in server.fcmTokens(alice) })

        // Unregistering through the activity-scoped MainActivityViewModel must leave the account
        // with no tokens on the server.
        ViewModelProvider(main)[MainActivityViewModel::class.java].unregister()
        assertTrue(start.idleUntil { server.fcmTokens(alice).isEmpty() })
    }
}
