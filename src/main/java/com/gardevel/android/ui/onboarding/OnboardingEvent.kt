/*
 * Defines the events onboarding can queue in its state: navigation steps, status messages about a
 * collection application, errors and sign-in prompts.
 */
package com.gardevel.android.ui.onboarding

import com.gardevel.android.ui.errors.utils.ErrorUi
import java.util.UUID

sealed class OnboardingEvent {
    /**
     * A fresh value for every instance, so consumeEvent removes only the event that was handled.
     */
    val uniqueId: String = UUID.randomUUID().toString()

    /**
     * Data objects are single instances, each with one lasting uniqueId, so every queued copy of
     * one matches the same id.
     */
    data object NavigateToDashboard : OnboardingEvent()
    data class NavigateToDashboardCustomization(val firstName: String) : OnboardingEvent()
    data object ShowCollectionApplicationInReview : OnboardingEvent()
    data object ShowCollectionApplicationIncomplete : OnboardingEvent()
    data class ShowErrors(val errorUi: ErrorUi) : OnboardingEvent()
    /**
     * Opens the sign-in sheet, with the e-mail field filled when one is given.
     */
    data class ShowSignIn(val email: String? = null) : OnboardingEvent()
    data class ShowEmailNotVerified(val email: String) : OnboardingEvent()
}
