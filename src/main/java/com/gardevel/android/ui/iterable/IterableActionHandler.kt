/*
 * Tracks the coroutine scope of the most recent live activity through lifecycle callbacks and runs
 * incoming Iterable actions in that scope. Each action's type string is resolved to a known
 * action, and the one supported type opens MainActivity in a new task with that type attached as
 * an extra. Creating the splash screen pauses automatic in-app message display, and creating any
 * other activity resumes it.
 */
package com.gardevel.android.ui.iterable

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import com.iterable.iterableapi.IterableAction
import com.iterable.iterableapi.IterableApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Intent extra key under which the resolved IterableActionTypes value is passed to MainActivity.
 */
const val ITERABLE_ACTION = "iterable_action"

class IterableActionHandler(
    private val application: Context,
    private val iterableActionManager: IterableActionManager,
) : Application.ActivityLifecycleCallbacks {

    private var lifecycleScope: CoroutineScope? = null
    init {
        // Callbacks are registered only for an Application context; any other context leaves
        // lifecycleScope null, so every action is dropped.
        if (application is Application) {
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LifecycleOwner) {
            // Holds the most recently created or resumed activity's scope, so actions launch there;
            // it is cleared when that activity is destroyed.
            lifecycleScope = activity.lifecycleScope
        }
        // Tell the Iterable SDK whether the splash screen is the current activity
        IterableApi.getInstance().getInAppManager().setAutoDisplayPaused(activity is SplashScreenActivity)
    }

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Taking the scope again on resume makes an earlier activity the target again when the user
     * returns to it.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is LifecycleOwner) {
            lifecycleScope = activity.lifecycleScope
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer scope: if B resumes and then the older A is destroyed,
        // the scope stays B's.
        if (activity is LifecycleOwner && lifecycleScope === activity.lifecycleScope) {
            lifecycleScope = null
        }
    }

    fun handleIterableAction(action: IterableAction) {
        // While no live LifecycleOwner activity is held, lifecycleScope is null and the
        // action is silently skipped.
        lifecycleScope?.launch {
            val iterableAction = IterableActionTypes.fromValue(action.getType())
            when (iterableAction) {
                IterableActionTypes.OPEN_MY_PLAN -> {
                    val intent = Intent(application, MainActivity::class.java).apply {
                        putExtra(ITERABLE_ACTION, iterableAction)
                        // Required because the activity is started from a non-Activity context.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    application.startActivity(intent)
                }

                null -> {
                    // Do nothing
                }
            }
        }
    }
}
