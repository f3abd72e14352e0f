/*
 * Works through a single Application.ActivityLifecycleCallbacks. Only onActivityResumed acts,
 * calling ViewCompat.requestApplyInsets on the decor view. The other callbacks are empty because
 * the interface requires them.
 */
package insets

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.ViewCompat

/**
 * Asks every resumed activity's window to dispatch its insets again, so views that offset
 * themselves by the system bars follow a theme or bar change made while the screen was away.
 * Registering more than once has no further effect.
 */
object WindowInsetsThemeUtils {

    /**
     * Checked and set without locking, so the guard covers repeated calls from one thread.
     */
    private var registered = false

    fun register(application: Application) {
        if (registered) return
        // Set before registering, so any later call returns at once.
        registered = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // With no window or decor view, the ?. chain does nothing for that activity.
                activity.window?.decorView?.let { ViewCompat.requestApplyInsets(it) }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
