/*
 * Reports a home-creation screen event that carries the raw step number instead of a screen name.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.State
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen

fun trackScreenView(
    currentStep: State<Int>,
    fragment: HomeCreationFragment
) {
    fragment.analyticsManager.track(
        AnalyticsEvent.Screen(
            currentStep.value,
            analyticsScreen = AnalyticsScreen.HOME_CREATION
        )
    )
}
