/*
 * Holds a starting location with an optional id, search bounds, match level and count, which
 * default to empty, null or zero.
 */
package com.gardevel.android.ui.onboarding.customization

import app.location.Location
import app.search.Bounds

data class OnboardingFromDestination(
    val place: Location,
    val locationId: String = "",
    val bounds: Bounds? = null,
    val matchLevel: String = "",
    val count: Int = 0
)
