/*
 * Marks which onboarding autocomplete field, location or destination, a result belongs to.
 */
package com.gardevel.android.ui.onboarding.customization

enum class OnboardingAutoCompleteOrigin {
    LOCATION,
    DESTINATION
}
