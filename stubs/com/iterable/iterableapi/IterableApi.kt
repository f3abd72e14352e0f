// Stand-in for the Iterable SDK (com.iterable:iterableapi), which no registry here serves: it keeps
// its settings in memory and reaches no Iterable server, so deep links come back as they are and
// the events tracked are only kept.
package com.iterable.iterableapi

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class IterableApi private constructor() {
    var apiKey: String? = null
        private set
    var config: IterableConfig? = null
        private set
    private val inAppManager = IterableInAppManager()

    var email: String? = null
        private set

    fun getInAppManager(): IterableInAppManager = inAppManager

    /** The real SDK identifies the user with Iterable's server; here the email is only kept. */
    fun setEmail(email: String?) {
        this.email = email
    }

    /** The events the app tracked, in order, kept here as the real SDK queues them for Iterable's server. */
    val trackedEvents: MutableList<Pair<String, org.json.JSONObject?>> = java.util.Collections.synchronizedList(ArrayList())

    /** The real SDK sends the event to Iterable's server; there is none to reach, so it is kept. */
    fun track(eventName: String, dataFields: org.json.JSONObject?) {
        trackedEvents += eventName to dataFields
    }

    /**
     * The real SDK resolves the link through Iterable's server and tracks the click; here the link
     * itself is handed back.
     */
    fun getAndTrackDeepLink(uri: String, onCallback: IterableHelper.IterableActionHandler) {
        onCallback.execute(uri)
    }

    companion object {
        private val sharedInstance = IterableApi()

        /**
         * The context is not used and the config's handlers are only stored: no in-app message or
         * custom action ever arrives here, whereas the real SDK calls them.
         */
        @JvmStatic
        fun initialize(context: Context, apiKey: String, config: IterableConfig) {
            sharedInstance.apiKey = apiKey
            sharedInstance.config = config
        }

        @JvmStatic
        fun getInstance(): IterableApi = sharedInstance
    }
}

class IterableConfig private constructor(
    val inAppHandler: IterableInAppHandler?,
    val customActionHandler: IterableCustomActionHandler?
) {
    class Builder {
        private var inAppHandler: IterableInAppHandler? = null
        private var customActionHandler: IterableCustomActionHandler? = null

        fun setInAppHandler(inAppHandler: IterableInAppHandler): Builder {
            this.inAppHandler = inAppHandler
            return this
        }

        fun setCustomActionHandler(customActionHandler: IterableCustomActionHandler): Builder {
            this.customActionHandler = customActionHandler
            return this
        }

        fun build(): IterableConfig = IterableConfig(inAppHandler, customActionHandler)
    }
}

class IterableInAppManager internal constructor() {
    private var autoDisplayPaused = false

    /**
     * Only the flag is stored and nothing reads it, whereas the real SDK holds back the automatic
     * display of in-app messages while it is set.
     */
    fun setAutoDisplayPaused(paused: Boolean) {
        autoDisplayPaused = paused
    }
}

class IterableInAppMessage(val messageId: String)

fun interface IterableInAppHandler {
    fun onNewInApp(message: IterableInAppMessage): InAppResponse

    enum class InAppResponse {
        SHOW,
        SKIP
    }
}

class IterableAction(private val type: String?) {
    fun getType(): String? = type
}

class IterableActionContext(val action: IterableAction)

fun interface IterableCustomActionHandler {
    /** Returns true when the app has handled the action. */
    fun handleIterableCustomAction(action: IterableAction, actionContext: IterableActionContext): Boolean
}

class IterableHelper {
    fun interface IterableActionHandler {
        fun execute(data: String?)
    }
}

object IterableFirebaseMessagingService {
    /**
     * Returns whether the message is an Iterable one. Showing it needs Iterable's campaign data,
     * which the stand-in does not have, so nothing is shown.
     */
    @JvmStatic
    fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data["itbl"] != null

    /** The real SDK registers the new token with Iterable's server; there is none to reach. */
    @JvmStatic
    fun handleTokenRefresh() {
    }
}
