/*
 * Pairs a location with an id and a count, which default to empty and zero.
 */
package com.gardevel.android.ui.onboarding.customization

import app.location.Location

data class OnboardingDreamDestination(
    val place: Location,
    val locationId: String = "",
    val count: Int = 0
)
