package com.gardevel.android.ui.global.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.gardevel.android.R

/*
The DelayedLoader displays a loading dialog after a delay of 0.6 seconds
having the goal of not displaying a dialog if the response is fast.
Once the loader is visible it should be displayed for at least 0.8 seconds

It can be hidden just after the response is returned or after the minimum time of 0.8 seconds
if the loader is visible.
 */

class DelayedLoader(context: Context, canceledOnTouchOutside: Boolean = false)
    : Dialog(context), DefaultLifecycleObserver {

    companion object {
        /**
         * Both values are milliseconds: wait before showing, then the minimum visible time once
         * shown.
         */
        private const val MIN_DELAY = 600L
        private const val MIN_SHOW_TIME = 800L
    }

    /**
     * -1 means the dialog has not been shown since the last showDelayed or hide.
     */
    private var startTime = -1L
    private var postedHide = false
    private var postedShow = false
    private var isStopped = false
    private var shouldNotifyListenerWhenResumed = false
    private var onHidingCompleted: (() -> Unit)? = null

    private val delayedHandler by lazy { Handler(Looper.getMainLooper()) }

    private val delayedShow = Runnable {
        postedShow = false
        startTime = System.currentTimeMillis()

        try {
            // BadTokenException is swallowed, so a show after the host window is gone leaves the
            // dialog hidden.
            show()
        } catch (ex: WindowManager.BadTokenException) {
            //Do nothing
        }
    }

    private val delayedHide = Runnable {
        postedHide = false
        // Reset so a later hideDelayed hides at once instead of waiting again.
        startTime = -1L
        notifyListener()
    }

    init {
        this.setContentView(R.layout.view_loader)
        val window = this.window

        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    private fun notifyListener() {
        // While the owner is stopped, the callback and dismiss wait until onResume.
        if (isStopped) {
            shouldNotifyListenerWhenResumed = true
        } else {
            onHidingCompleted?.invoke()
            onHidingCompleted = null

            dismiss()
        }
    }

    private fun removeCallbacks() {
        // Dropping the callback means a deferred hide after destroy or detach never invokes it.
        onHidingCompleted = null
        delayedHandler.removeCallbacks(delayedHide)
        delayedHandler.removeCallbacks(delayedShow)
    }

    /**
     * Replaces any earlier callback and cancels a pending show; the lifecycle observer is added on
     * every call.
     */
    fun hideDelayed(lifecycle: Lifecycle, onHidingCompleted: (() -> Unit)? = null) {
        lifecycle.addObserver(this)
        this.onHidingCompleted = onHidingCompleted

        delayedHandler.removeCallbacks(delayedShow)
        postedShow = false

        val diff = System.currentTimeMillis() - startTime

        // Never shown or shown long enough: hide now. Otherwise wait out the rest of
        // MIN_SHOW_TIME.
        if (diff >= MIN_SHOW_TIME || startTime == -1L) {
            // The progress dialog has been shown long enough
            // or was not shown.  Hide it immediately
            notifyListener()
        } else {
            // The progress dialog has been shown, but not long enough,
            // so put a delayedHide in the queue
            if (!postedHide) {
                // E.g. shown 300 ms ago, so the hide runs 500 ms from now; an already posted hide
                // is not moved.
                delayedHandler.postDelayed(delayedHide, MIN_SHOW_TIME - diff)
                postedHide = true
            }
        }
    }

    /**
     * True from showDelayed until dismissal, including the wait before the dialog appears.
     */
    fun isActive() : Boolean = (postedShow || isShowing)

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeCallbacks()
        super.onDestroy(owner)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isStopped = false

        if (shouldNotifyListenerWhenResumed) {
            shouldNotifyListenerWhenResumed = false

            notifyListener()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        isStopped = true
    }

    fun showDelayed() {
        if (!isShowing && !postedShow) {

            // Wait MIN_DELAY ms before displaying
            startTime = -1L
            // A new show cycle cancels a pending hide, so the dialog is not dismissed right after
            // it reappears.
            delayedHandler.removeCallbacks(delayedHide)
            postedHide = false
            delayedHandler.postDelayed(delayedShow, MIN_DELAY)
            postedShow = true
        }
    }
}
