package com.gardevel.android.ui.global.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewLoadingButtonBinding
import com.gardevel.android.ui.ktextensions.widgets.fadeInvisible
import com.gardevel.android.ui.ktextensions.widgets.fadeVisible

/**
 * Use this component inside your xml layouts to get a button
 * that animates on the button submit
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {


    private lateinit var binding: ViewLoadingButtonBinding

    private val loadingAvd: AnimatedVectorDrawableCompat? by lazy {
        val drawable = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_loading_dots)

        drawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                // Restarting on end keeps the dots looping; posting avoids restarting from inside
                // the end callback itself.
                binding.loadingButtonProgressIv.post { loadingAvd?.start() }
            }
        })

        drawable
    }

    private var startTime = -1L

    /**
     * When the hiding is completed then an optional listener is fired
     */
    private var onHidingCompleted: (() -> Unit)? = null

    companion object {
        private const val MIN_LOADING_SHOW_TIME = 400L
    }

    init {
        // The binding must exist before the text is set below.
        binding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this)
        // Reads android:text as a string resource id only; a literal text or a missing attribute
        // falls back to the common save string.
        binding.loadingButtonContentTv.text = attrs?.let {
            context.getString(
                it.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android",
                    "text",
                    R.string.common_save
                )
            )
        } ?: context.getString(R.string.common_save)
    }

    private var postedHide = false

    /**
     * Clears the pending flag and the start time so the next hideLoading call starts fresh.
     */
    private val delayedHideLoader = Runnable {
        postedHide = false
        startTime = -1L
        setDefault()
    }

    private val delayedHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Disable the whole component
     */
    private fun disable() {
        binding.loadingButton.isEnabled = false
        this.isClickable = false
    }

    /**
     * Enable the whole component
     */
    private fun enable() {
        binding.loadingButton.isEnabled = true
        this.isClickable = true
    }

    /**
     * Sets the loading button to the default state
     */
    private fun setDefault() {
        this.isClickable = true
        binding.loadingButton.isClickable = true
        binding.loadingButtonProgressIv.fadeInvisible()
        // The listener fires only after the label has faded back in, not when the hide is
        // requested.
        binding.loadingButtonContentTv.fadeVisible(100L, onEndAction = {
            onHidingCompleted?.invoke()
        })
    }

    /**
     * Enable or disable the whole component
     */
    fun enableOrDisable(enabled: Boolean) {
        if (enabled) {
            enable()
        } else {
            disable()
        }
    }

    /**
     * Tries to hide the loader. If it needs to show the loading for a minimum time before it disappears
     * this method posts the disappearing to be executed when the time arrives.
     * [lifecycle] is used to remove callbacks when the lifecycle gets destroyed.
     * [onHidingCompleted] is called when the hiding of the loading button is finished
     */
    fun hideLoading(
        lifecycle: Lifecycle,
        onHidingCompleted: (() -> Unit)? = null
    ) {
        // Registering here lets onDestroy drop pending hides and the listener; adding the same
        // observer again has no effect.
        lifecycle.addObserver(this)
        this.onHidingCompleted = onHidingCompleted

        if (binding.loadingButtonProgressIv.isVisible) {
            val now = System.currentTimeMillis()
            val time = now - startTime
            // A startTime of -1 means showLoading never ran since the last delayed hide, so the
            // loader is hidden at once. With 400 ms minimum and 150 ms elapsed, the hide is posted
            // 250 ms later.
            if (time < MIN_LOADING_SHOW_TIME && startTime != -1L) {
                // Repeated calls while a hide is pending post nothing more; the latest listener
                // still fires because it is read when hiding finishes.
                if (!postedHide) {
                    delayedHandler.postDelayed(delayedHideLoader, MIN_LOADING_SHOW_TIME - time)
                    postedHide = true
                }
            } else {
                setDefault()
            }
        } else {
            // With no loader showing, the listener runs straight away and nothing is faded.
            onHidingCompleted?.invoke()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping pending hides and the listener prevents callbacks into a destroyed screen.
        delayedHandler.removeCallbacksAndMessages(null)
        onHidingCompleted = null
        loadingAvd?.clearAnimationCallbacks()
    }

    /**
     * Sets the background of the inner button, not of this layout
     */
    override fun setBackgroundColor(color: Int) {
        binding.loadingButton.setBackgroundColor(color)
    }

    /**
     * This sets the listener to this layout and to the inner button
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Set on both this layout and the inner button so a click on either reaches the listener.
        super.setOnClickListener(listener)
        binding.loadingButton.setOnClickListener(listener)
    }

    fun setText(text: String) {
        binding.loadingButtonContentTv.text = text
    }

    fun showLoading() {
        // Marks when loading began so hideLoading can keep the loader on screen for at least the
        // minimum time.
        startTime = System.currentTimeMillis()
        delayedHandler.removeCallbacks(delayedHideLoader)
        postedHide = false
        this.isClickable = false
        binding.loadingButton.isClickable = false
        binding.loadingButtonContentTv.fadeInvisible()
        binding.loadingButtonProgressIv.apply {
            setImageDrawable(loadingAvd)
            loadingAvd?.start()
            fadeVisible()
        }
    }
}
