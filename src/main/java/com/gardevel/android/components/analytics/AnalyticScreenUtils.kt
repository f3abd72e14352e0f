/*
 * Screen-view analytics: callers pass a screen name, a class and a Bundle of extras, keyed for
 * example by AnalyticEventClass values. The event is logged through the Firebase Analytics
 * instance.
 */
package com.gardevel.android.components.analytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** Keys of the extra parameters sent with a screen view. */
enum class AnalyticEventClass(val value: String) {
    /** The part of a screen (tab or page) that is shown. */
    AnalyticsSection("section"),
}

/** Screen views sent straight to Firebase Analytics. */
object AnalyticScreenUtils {

    /**
     * Logs a screen view of [screenName] drawn by [screenClass]; the entries of [bundleOfName]
     * are sent along as extra parameters.
     */
    fun sendScreenEvent(screenName: String, screenClass: String, bundleOfName: Bundle) {
        // The extras are copied into a new Bundle, so the caller's bundle is not modified; a
        // screen name or class key already in the extras is overwritten by the arguments.
        Firebase.analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle(bundleOfName).apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        )
    }
}
