/*
 * One-shot sign-in outcomes for the screen to act on: form errors, error display, navigation,
 * biometric opt-in, verification of an email or the state of a collection application. Each event
 * carries a random uniqueId created with the instance.
 */
package com.gardevel.android.ui.login.signin

import com.gardevel.android.ui.errors.utils.ErrorUi
import java.util.UUID

sealed class SignInEvent {
    /**
     * The id is not part of equals, which uses only constructor properties. Data objects are
     * singletons, so each of them keeps one id for the whole process.
     */
    val uniqueId: String = UUID.randomUUID().toString()

    data class ShowFormErrors(val formErrors: List<SignInError>) : SignInEvent()

    data class ShowErrors(val error: ErrorUi) : SignInEvent()

    data object NavigateToDashboard : SignInEvent()

    data class NavigateToDashboardCustomization(
        val firstName: String
    ) : SignInEvent()

    data class PromptBiometricActivation(
        val credentialsToEncryptForBiometric: String,
        val firstName: String,
        val shouldNavigateToDashboardCustomization: Boolean
    ) : SignInEvent()

    data class VerifyEmail(val email: String) : SignInEvent()

    data object ShowCollectionApplicationIncomplete : SignInEvent()

    data object ShowCollectionApplicationInReview : SignInEvent()
}
