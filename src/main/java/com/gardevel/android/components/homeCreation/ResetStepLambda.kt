/*
 * Leaves the current creation step by resetting it in the view model, going back, logging a
 * home-creation screen view and maybe showing subscription plans.
 */
package com.gardevel.android.components.homeCreation

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import androidx.activity.ComponentActivity

class ResetStepLambda(private val homeCreationFragment: HomeCreationFragment) : () -> Unit {
    override fun invoke() {
        homeCreationFragment.viewModel.resetStep()
        val fragmentActivity: ComponentActivity? = homeCreationFragment.getActivity()
        // With no activity, back navigation is skipped, but analytics and the subscription check
        // still run.
        if (fragmentActivity != null) {
            fragmentActivity.onBackPressed()
        }
        homeCreationFragment.analyticsManager.track(AnalyticsEvent.ScreenView(screenName = AnalyticsScreen.HOME_CREATION.name))
        if (homeCreationFragment.viewModel.canShowSubscription) {
            homeCreationFragment.showSubscriptionPlanFragment()
        }
    }
}
