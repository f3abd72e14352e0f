/*
 * Builds a tracker that maps the current wizard step to a screen name, stores that name in the
 * shared ref and reports a screen-view event.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.State
import analytics.AnalyticsEvent
import kotlin.jvm.internal.Ref

fun screenNameTracker(
    screenName: Ref.ObjectRef<String>,
    fragment: HomeCreationFragment,
    currentStep: State<Int>
): () -> Unit = {
    screenName.element = when (currentStep.value) {
        // Steps 1 to 10 each have a name; for example, step 3 gives
        // HomeCreationSurroundingsScreen.
        1 -> "HomeCreationTypeScreen"
        2 -> "HomeCreationLocationScreen"
        3 -> "HomeCreationSurroundingsScreen"
        4 -> "HomeCreationSpaceScreen"
        5 -> "HomeCreationAmenitiesScreen"
        6 -> "HomeCreationDescriptionsScreen"
        7 -> "HomeCreationImageScreen"
        8 -> "HomeCreationAvailabilitiesScreen"
        9 -> "HomeCreationLegalRegistrationScreen"
        10 -> "HomeCreationSummaryScreen"
        else -> ""
    }
    if (screenName.element.isNotBlank()) {
        // Steps outside 1 to 10 leave an empty name in the ref, and this blank check then skips
        // the event.
        fragment.analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName.element))
    }
}
