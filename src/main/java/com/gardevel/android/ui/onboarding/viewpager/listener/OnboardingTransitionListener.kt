package com.gardevel.android.ui.onboarding.viewpager.listener

/**
 * This interface defines the methods that will be executed in launch transition.
 * */
interface OnboardingTransitionListener {

    /**
     * Called when the slide should reveal its content; it uses the view binding, so it must only
     * run while the view exists.
     */
    fun onLaunchTransition()

}
