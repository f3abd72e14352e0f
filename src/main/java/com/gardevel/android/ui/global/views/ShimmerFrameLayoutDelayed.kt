/*
 * Shows a shimmer layout only after a delay and, once it has faded in, keeps it up for a minimum
 * time before fading it out. showDelayed registers the view as a lifecycle observer, cancels any
 * pending hide and posts delayedShow on a main-looper handler. hideDelayed cancels a pending show
 * and either fades out at once or posts delayedHide for the rest of the minimum time. Both
 * runnables lead into animate, whose fade-out end calls notifyListener, which holds back the
 * completion callback while the lifecycle is stopped. startTime and the posted flags are the state
 * these steps share.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible

/**
 * Observes the lifecycle so that the hiding listener is only notified while the owner is not stopped;
 * a notification that arrives while stopped is delivered on resume.
 */
class ShimmerFrameLayoutDelayed @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attributeSet, defStyleAttr), DefaultLifecycleObserver {

    companion object {
        private const val FADE_ANIMATION_DURATION = 200L
        /**
         * Time after the fade-in starts before a hide may fade out; hideDelayed waits out whatever
         * part is left.
         */
        private const val MIN_SHOW_TIME = 700L
    }

    private var onHidingCompletion: (() -> Unit)? = null
    /**
     * A value of -1 means no fade-in is being timed, so hideDelayed hides at once.
     */
    private var startTime: Long = -1
    /**
     * Wait before showing; showDelayed replaces it, and the new value stays for later calls.
     */
    private var minDelay: Long = 500

    /**
     * These flags stop the same runnable from being posted twice; postedShow also makes isActive
     * true.
     */
    private var postedHide = false
    private var postedShow = false
    private var isStopped = false
    private var shouldNotifyListenerWhenResumed = false

    private val delayedShow = Runnable {
        postedShow = false
        startTime = System.currentTimeMillis()
        animate(true)
    }

    private val delayedHide = Runnable {
        postedHide = false
        startTime = -1
        animate(false)
    }

    private val delayedHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun animate(show: Boolean) {
        val view = this
        val endAlpha = if (show) 1f else 0f
        // Only a fade-in resets alpha to transparent; a fade-out starts from the current alpha.
        if (show) view.alpha = 0f

        view.animate()
            .withStartAction {
                if (show) {
                    view.visible()
                    view.startShimmer()
                }
            }
            .withEndAction {
                // Only the end of a fade-out hides the view and notifies; a fade-in's end does
                // nothing.
                if (!show) {
                    view.gone()
                    view.notifyListener()
                }
            }
            .alpha(endAlpha)
            .setDuration(FADE_ANIMATION_DURATION)
            .start()
    }

    private fun notifyListener() {
        when {
            !isStopped -> {
                onHidingCompletion?.invoke()
                // Cleared after the call so each callback runs at most once.
                onHidingCompletion = null
            }
            else -> shouldNotifyListenerWhenResumed = true
        }
    }

    private fun removeCallbacks() {
        this.onHidingCompletion = null
        delayedHandler.removeCallbacks(delayedHide)
        delayedHandler.removeCallbacks(delayedShow)
    }

    fun hideDelayed(onHidingCompletion: (() -> Unit)? = null) {
        delayedHandler.removeCallbacks(delayedShow)
        postedShow = false

        when (visibility) {
            // If the view is already gone, the callback runs right away, whatever the lifecycle
            // state.
            View.GONE -> onHidingCompletion?.invoke()
            else -> {
                this.onHidingCompletion = onHidingCompletion
                // Example: fade-in at t=1000 and hide at t=1300 give diff 300, so delayedHide is
                // posted for 400 ms.
                val diff = System.currentTimeMillis() - startTime

                when {
                    diff >= MIN_SHOW_TIME || startTime == -1L -> animate(false)
                    // When a hide is already posted, only the stored callback is replaced and the
                    // timer is left as it is.
                    !postedHide -> {
                        delayedHandler.postDelayed(delayedHide, MIN_SHOW_TIME - diff)
                        postedHide = true
                    }
                }
            }
        }
    }

    val isActive: Boolean
        get() = postedShow || visibility == View.VISIBLE

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending runnables and the callback so nothing runs after detachment.
        removeCallbacks()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isStopped = false
        // Delivers a notification that came in while stopped.
        if (shouldNotifyListenerWhenResumed) {
            notifyListener()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStopped = true
    }

    fun showDelayed(lifecycle: Lifecycle, minDelay: Long? = null) {
        lifecycle.addObserver(this)
        minDelay?.let { this.minDelay = it }
        // Reset so that a hide arriving before the show runs fades out at once instead of waiting.
        startTime = -1
        delayedHandler.removeCallbacks(delayedHide)
        postedHide = false

        // An already pending or visible show is not posted again, so its delay is not restarted.
        if (postedShow || visibility == View.VISIBLE) return

        delayedHandler.postDelayed(delayedShow, this.minDelay)
        postedShow = true
    }
}
