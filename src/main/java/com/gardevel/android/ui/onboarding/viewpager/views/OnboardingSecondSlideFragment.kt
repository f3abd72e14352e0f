/*
 * Shows the second onboarding slide, whose content bottom guideline is placed at the fraction
 * given to newInstance. The fraction travels through the fragment arguments, is read lazily in
 * onViewCreated and is applied with a ConstraintSet while the binding is live, between
 * onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.onboarding.viewpager.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import com.gardevel.android.databinding.FragmentOnboardingSecondSlideBinding
import com.gardevel.android.ui.global.base.BaseFragment

class OnboardingSecondSlideFragment : BaseFragment() {

    override val screenName: String
        get() = "OnboardingSecondSlideScreen"

    /**
     * Null only when arguments are absent, in which case the guideline keeps its layout value.
     */
    private val position by lazy {
        arguments?.getFloat(ARG_POSITION)
    }

    private var _binding: FragmentOnboardingSecondSlideBinding? = null
    private val binding: FragmentOnboardingSecondSlideBinding
        get() = _binding!!

    companion object {
        private const val ARG_POSITION: String = "ARG_POSITION"
        fun newInstance(position: Float) =
            OnboardingSecondSlideFragment().apply {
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
        _binding = FragmentOnboardingSecondSlideBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view hierarchy is destroyed; binding then throws if
        // read.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        position?.let(::updateGuidelinePosition)
    }

    private fun updateGuidelinePosition(percent: Float) {
        val constraintSet = ConstraintSet()
        with(constraintSet) {
            // Cloning keeps the layout's other constraints; a fraction of 0.25 puts the guideline
            // at a quarter of the layout.
            clone(binding.onboardingSecondSlideLayout)
            setGuidelinePercent(binding.onboardingSecondSlideContentBottomGuideline.id, percent)
            applyTo(binding.onboardingSecondSlideLayout)
        }
    }
}
