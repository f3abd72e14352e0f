/*
 * Shows a full-screen dialog with a looping animated vector loader and dismisses it after a fixed
 * delay. onViewCreated sets the drawable and posts the timed dismissal on a main-looper handler,
 * and onDestroyView cancels that dismissal. onResume registers a restart callback and starts the
 * animation. onPause, or dismiss while resumed, stops it and clears the callbacks.
 */
package com.gardevel.android.ui.onboarding.customization

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentOnboardingLoaderBinding
import com.gardevel.android.ui.global.base.BaseDialogFragment
import com.gardevel.android.ui.ktextensions.color

class OnboardingLoaderFragment : BaseDialogFragment() {

    override val screenName = "OnboardingLoaderScreen"

    private var _binding: FragmentOnboardingLoaderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws if read outside that span.
     */
    private val binding get() = _binding!!

    private val exitHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Allows state loss so the timed dismissal does not throw if it fires after the fragment's
     * state is saved.
     */
    private val exitRunnable: Runnable = Runnable { dismissAllowingStateLoss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_FullScreenDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.also {
            // Lets content draw behind the system bars, which pairs with the transparent status
            // bar set in onStart.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingLoaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels a dismissal that has not fired yet, so it cannot run after the view is gone.
        exitHandler.removeCallbacks(exitRunnable)
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        (binding.onboardingLoaderIv.drawable as? AnimatedVectorDrawableCompat)?.also {
            it.stop()
            // Without clearing, the end callback would restart the animation while paused.
            it.clearAnimationCallbacks()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (binding.onboardingLoaderIv.drawable as? AnimatedVectorDrawableCompat)?.also {
            // Registered before start, so the end of the first cycle already triggers a restart.
            it.registerAnimationCallback(loaderAnimationCallback)
            it.start()
        }
    }

    override fun onStart() {
        dialog?.window?.also {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.statusBarColor = color(R.color.transparent)

        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.also {
            // If no context is attached, no drawable is set, and every cast elsewhere yields null,
            // so the animation calls are skipped.
            binding.onboardingLoaderIv.setImageDrawable(
                AnimatedVectorDrawableCompat.create(it, R.drawable.avd_onboarding_loader)
            )
        }
        // Timing starts here, so the dialog closes 4000 ms after view creation, however far the
        // animation has run.
        delayDismiss()
    }

    private fun delayDismiss() {
        exitHandler.postDelayed(exitRunnable, VISIBLE_TIME)
    }

    override fun dismiss() {
        // Only while resumed, because onPause already stops the animation otherwise.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            (binding.onboardingLoaderIv.drawable as? AnimatedVectorDrawableCompat)?.also {
                it.stop()
                it.clearAnimationCallbacks()
            }
        }
        super.dismiss()
    }

    // Restarts the loader animation each time it ends so it keeps looping
    private val loaderAnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            binding.onboardingLoaderIv.also { iv ->
                iv.post {
                    (iv.drawable as? AnimatedVectorDrawableCompat)?.also {
                        it.start()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Value is in milliseconds, since it is passed to postDelayed.
         */
        private const val VISIBLE_TIME = 4000L
    }
}
