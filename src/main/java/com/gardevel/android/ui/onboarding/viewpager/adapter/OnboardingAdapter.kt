/*
 * Supplies a ViewPager2 with three onboarding slide fragments, one per page index 0 to 2. It hands
 * every slide the same constructor value, so each slide can place its content guideline at that
 * fraction.
 */
package com.gardevel.android.ui.onboarding.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gardevel.android.ui.onboarding.viewpager.views.OnboardingFirstSlideFragment
import com.gardevel.android.ui.onboarding.viewpager.views.OnboardingSecondSlideFragment
import com.gardevel.android.ui.onboarding.viewpager.views.OnboardingThirdSlideFragment

/**
 * The position property is not a page index; it is the guideline fraction shared by all slides,
 * and inside createFragment it is reached through this.position because the parameter shadows it.
 */
class OnboardingAdapter(
    fragment: Fragment,
    val position: Float,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int =
        ONBOARDING_SIZE

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnboardingFirstSlideFragment.newInstance(this.position)
            1 -> OnboardingSecondSlideFragment.newInstance(this.position)
            2 -> OnboardingThirdSlideFragment.newInstance(this.position)
            else -> throw IllegalArgumentException("Position $position is not handled")
        }
    }

    companion object {
        const val ONBOARDING_SIZE = 3
    }

}
