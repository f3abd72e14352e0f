/*
 * Handles intents fired from conversation notifications, using the conversation id as the
 * notification id. "action_done" only cancels the notification. An inline reply is sent as a new
 * message on a background coroutine, and the notification is cancelled only if sending succeeds.
 * Any other intent cancels the notification and opens the splash screen.
 */
package com.gardevel.android.ui.notifications

import android.app.IntentService
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.conversation.NewMessageRequest
import app.result.Result
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import conversation.repository.ConversationRepository
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NotificationIntentService : IntentService("NotificationIntentService") {

    /**
     * SupervisorJob keeps one failed send from cancelling other sends launched in the same scope.
     */
    private val parentJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + parentJob)

    companion object {
        fun intent(context: Context) = Intent(context, NotificationIntentService::class.java)
    }

    override fun onHandleIntent(intent: Intent?) {
        val notificationManager = NotificationManagerCompat.from(this)
        // A null intent or missing extras falls back to 0, so cancel then targets notification id
        // 0.
        val conversationId = intent?.extras?.getInt("com.gardevel.android.conversation.id") ?: 0

        if (intent?.action == "action_done") {
            notificationManager.cancel(conversationId)
            return
        }

        // Non-null only when the intent carries RemoteInput results, that is, when the user typed
        // an inline reply.
        val results = RemoteInput.getResultsFromIntent(intent)

        if (results != null) {
            val message = results.getCharSequence("KEY_INLINE_REPLY")
            // Only the conversation id and the reply text are set. If the reply key is missing,
            // the text is null.
            val messageRequest = NewMessageRequest(null, conversationId, message?.toString(), null, null, null, null)

            val iEntryPoint: NotificationIntentServiceEntryPoint;
            iEntryPoint = EntryPointAccessors.fromApplication(applicationContext, NotificationIntentServiceEntryPoint::class.java)
            val repository = iEntryPoint.conversationRepository()

            // onHandleIntent returns before sendMessage finishes. On any non-success result the
            // notification stays visible, so the user can retry.
            scope.launch {
                val response = repository.sendMessage(messageRequest)
                if (response is Result.Success<*>) {
                    notificationManager.cancel(conversationId)
                }
            }
        } else {
            notificationManager.cancel(conversationId)
            startActivity(SplashScreenActivity.newIntent(this))
        }
    }


    interface NotificationIntentServiceEntryPoint {
        fun conversationRepository(): ConversationRepository
    }
}
