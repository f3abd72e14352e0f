/*
 * A progress bar that appears only after a delay and, once shown, stays visible for at least 500
 * ms before fading out, so short loads never flash a spinner. showDelayed registers the view as a
 * lifecycle observer and posts delayedShow on a main-looper Handler. hideDelayed cancels any
 * pending show and then either fades out at once or posts delayedHide for the remaining time.
 * startTime links the two: -1 means the spinner is not shown yet, otherwise it holds when the
 * fade-in began. Callbacks queued by hideDelayed run after the fade-out ends, but they are held
 * back while the lifecycle is stopped and run on the next resume.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible

class ProgressBarDelay : ProgressBar, DefaultLifecycleObserver {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * True between onStop and onResume; while it is set, notifyListeners defers callbacks instead
     * of running them.
     */
    private var isStopped = false
    private var onLoadingCompletionListeners = arrayListOf<() -> Unit>()
    /**
     * postedHide and postedShow stop the same Runnable from being posted twice; each is cleared
     * when its Runnable runs or is cancelled.
     */
    private var postedHide = false
    private var postedShow = false
    /**
     * Wait before showing, in ms; once a caller overrides it, the new value also applies to later
     * showDelayed calls.
     */
    private var minDelay = MIN_SHOW_TIME
    private var shouldNotifyListenersWhenResumed = false
    private var startTime: Long = -1

    private val delayedShow = Runnable {
        postedShow = false
        // Recording the show time lets hideDelayed work out how long the spinner has been visible.
        startTime = System.currentTimeMillis()
        animate(visible = true)
    }
    private val delayedHide = Runnable {
        postedHide = false
        startTime = -1
        animate(visible = false)
    }
    private val delayedHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isStopped = false
        // Delivers callbacks whose fade-out finished while the owner was stopped.
        if (shouldNotifyListenersWhenResumed) {
            notifyListeners()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStopped = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending posts, the running animation and queued callbacks are all dropped, so those
        // callbacks never run.
        removeCallbacks()
    }

    private fun animate(visible: Boolean) {
        if (visible) {
            // The fade-in always starts from fully transparent.
            alpha = 0f
        }
        animate()
            .withStartAction {
                // The view becomes visible at the start so the fade-in is seen, and is set gone
                // only at the end so the fade-out is seen.
                if (visible) this@ProgressBarDelay.visible()
            }
            .withEndAction {
                if (!visible) {
                    this@ProgressBarDelay.gone()
                    notifyListeners()
                }
            }
            .alpha(if (visible) 1.0f else 0.0f)
            .setDuration(FADE_ANIMATION_DURATION)
            .start()
    }

    private fun notifyListeners() {
        if (!isStopped) {
            // Clearing after the loop makes each callback run once.
            onLoadingCompletionListeners.forEach { it() }
            onLoadingCompletionListeners.clear()
        } else {
            shouldNotifyListenersWhenResumed = true
        }
    }

    private fun removeCallbacks() {
        delayedHandler.apply {
            removeCallbacks(delayedHide)
            removeCallbacks(delayedShow)
        }
        clearAnimation()
        onLoadingCompletionListeners.clear()
    }

    fun hideDelayed(callBack: (() -> Unit)? = null) {
        delayedHandler.removeCallbacks(delayedShow)
        postedShow = false
        if (visibility != View.GONE) {
            callBack?.let { onLoadingCompletionListeners.add(it) }
            val diff = System.currentTimeMillis() - startTime
            // With startTime -1, the show never happened, so the fade-out runs at once and
            // delayedShow was already cancelled above.
            if (diff >= MIN_SHOW_TIME || startTime == -1L) {
                // The progress spinner has been shown long enough
                // OR was not shown yet. If it wasn't shown yet,
                // it will just never be shown.
                animate(false)
            } else {
                // The progress spinner is shown, but not long enough,
                // so put a delayed message in to hide it when its been
                // shown long enough.
                if (!postedHide) {
                    // Example: shown at t=1000 and hidden at t=1200 gives diff 200, so delayedHide
                    // is posted for 500 - 200 = 300 ms.
                    delayedHandler.postDelayed(delayedHide, MIN_SHOW_TIME - diff)
                    postedHide = true
                }
            }
        } else {
            // The spinner is already gone, so the callback runs synchronously without being
            // queued.
            callBack?.invoke()
        }
    }

    fun showDelayed(lifecycle: Lifecycle, minDelay: Long? = null) {
        lifecycle.addObserver(this)
        minDelay?.let { this.minDelay = minDelay }
        // Resetting here means a hide that arrives before delayedShow fires takes the immediate
        // path.
        startTime = -1
        delayedHandler.apply {
            removeCallbacks(delayedHide)
            postedHide = false
            if (!postedShow) {
                postDelayed(delayedShow, this@ProgressBarDelay.minDelay)
                postedShow = true
            }
        }
    }

    companion object {
        // The minimum amount of time to show the spinner if shown
        private const val MIN_SHOW_TIME = 500L
        // Duration of the fade in/out animation
        private const val FADE_ANIMATION_DURATION = 400L
    }
}
