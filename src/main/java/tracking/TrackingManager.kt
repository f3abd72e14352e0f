/*
 * Routes analytics to three sinks: business events to Iterable as a JSON object, marketing events
 * to AppsFlyer as a map, and screens and UX events to Firebase Analytics as a Bundle. The methods
 * keep no state of their own and may be called in any order.
 */
package tracking

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.iterable.iterableapi.IterableApi
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracking of the view screens: business events go to Iterable, marketing events to AppsFlyer,
 * and UX screens and events to Firebase Analytics.
 */
@Singleton
class TrackingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val iterableApi: IterableApi,
    private val appsFlyerLib: AppsFlyerLib,
) {

    /**
     * The fields lambda runs on a fresh JSONObject for each call, so the default lambda sends an
     * empty object.
     */
    fun trackBusinessEvent(eventName: String, fields: JSONObject.() -> Unit = {}) {
        iterableApi.track(eventName, JSONObject().apply(fields))
    }

    fun trackMarketingEvent(eventName: String, params: Map<String, Any> = emptyMap()) {
        appsFlyerLib.logEvent(context, eventName, params)
    }

    fun trackUxScreen(tag: String, className: String) {
        // Screens are logged as the standard screen_view event, with tag as the screen name and
        // className as the screen class.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, tag)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        })
    }

    fun trackUxEvent(tag: String, block: Bundle.() -> Unit = {}) {
        firebaseAnalytics.logEvent(tag, Bundle().apply(block))
    }
}
