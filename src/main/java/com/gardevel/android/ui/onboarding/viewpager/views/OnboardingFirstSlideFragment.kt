/*
 * Shows the first onboarding slide and runs its entry animation through
 * OnboardingTransitionListener. newInstance stores a fraction in the arguments, onViewCreated
 * reads it back and moves the content bottom guideline to it, and onLaunchTransition fades and
 * slides the text and gradient into place. Both paths reach views through binding, so they work
 * only between onCreateView and onDestroyView, while _binding is set.
 */
package com.gardevel.android.ui.onboarding.viewpager.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import com.gardevel.android.databinding.FragmentOnboardingFirstSlideBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.onboarding.viewpager.listener.OnboardingTransitionListener

class OnboardingFirstSlideFragment : BaseFragment(), OnboardingTransitionListener {

    override val screenName: String
        get() = "OnboardingFirstSlideScreen"

    /**
     * Null only when the fragment has no arguments; lazy means it is read once, on first use in
     * onViewCreated.
     */
    private val position by lazy {
        arguments?.getFloat(ARG_POSITION)
    }

    private var _binding: FragmentOnboardingFirstSlideBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding: FragmentOnboardingFirstSlideBinding
        get() = _binding!!

    companion object {
        private const val ANIMATION_DURATION: Long = 500L
        private const val ARG_POSITION: String = "ARG_POSITION"
        fun newInstance(position: Float) =
            OnboardingFirstSlideFragment().apply {
                arguments = Bundle().apply {
                    putFloat(
                        ARG_POSITION,
                        position,
                    )
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnboardingFirstSlideBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        position?.let(::updateGuidelinePosition)
    }

    /**
     * All three animations start together and run for ANIMATION_DURATION, 500 ms. They end with
     * every view fully opaque and the text at its laid-out vertical position.
     */
    override fun onLaunchTransition() {
        with(binding) {
            onboardingFirstSlideTitleTv
                .animate()
                .alpha(1f)
                .translationY(0f).setDuration(ANIMATION_DURATION)
                .start()
            onboardingFirstSlideSubtitleTv
                .animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(ANIMATION_DURATION)
                .start()
            onboardingFirstSlideBackgroundGradientIv
                .animate()
                .alpha(1f)
                .setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    private fun updateGuidelinePosition(percent: Float) {
        val constraintSet = ConstraintSet()
        with(constraintSet) {
            // Cloning first copies the layout's existing constraints, so applyTo changes only the
            // guideline; a fraction of 0.6 puts it at 60 percent of the layout.
            clone(binding.onboardingFirstSlideLayout)
            setGuidelinePercent(binding.onboardingFirstSlideContentBottomGuideline.id, percent)
            applyTo(binding.onboardingFirstSlideLayout)
        }
    }
}
