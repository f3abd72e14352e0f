/*
 * Pairs location results with the autocomplete field that produced them.
 */
package com.gardevel.android.ui.onboarding.customization

import app.location.Location

data class OnboardingCustomizationPredictions(
    val results: List<Location>,
    val origin: OnboardingAutoCompleteOrigin
)
