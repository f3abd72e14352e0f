package com.gardevel.android.ui.onboarding.customization

import app.location.Location2

/**
 * Carries results with their origin so they go to the right field.
 */
data class OnboardingCustomizationPredictions(
    val results: List<Location2>,
    val origin: OnboardingAutoCompleteOrigin
)
