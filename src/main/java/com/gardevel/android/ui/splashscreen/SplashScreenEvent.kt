/*
 * Events the splash screen queues for its observer: onboarding, the consent banner, the dashboard
 * with two display flags, or e-mail verification with a token.
 */
package com.gardevel.android.ui.splashscreen

import java.util.UUID

sealed class SplashScreenEvent {
    /**
     * A fresh value for every instance, so consumeEvent removes only the event that was handled.
     */
    val uniqueId: String = UUID.randomUUID().toString()

    /**
     * Data objects exist only once, so each keeps a single uniqueId; data classes leave uniqueId
     * out of equals, so two equal ShowDashboard values still differ by id.
     */
    data object ShowOnboarding : SplashScreenEvent()

    data object ShowConsentBanner : SplashScreenEvent()

    data class ShowDashboard(
        val showDashboardCustomizationLoader: Boolean = false,
        val shouldTransferDeepLinks: Boolean = false,
    ) : SplashScreenEvent()

    /**
     * Carries the token of an e-mail verification link; the onboarding screen verifies it.
     */
    data class VerifyEmail(val token: String) : SplashScreenEvent()
}
