/*
 * One-shot messages from sign-up to the dialog: form and general errors, navigation to the
 * dashboard, and e-mail verification.
 */
package com.gardevel.android.ui.login.signup

import com.gardevel.android.ui.errors.utils.ErrorUi
import java.util.UUID

sealed class SignUpEvent {
    /**
     * A fresh value for every instance, so consumeEvent removes only the event that was handled.
     */
    val uniqueId: String = UUID.randomUUID().toString()

    data class ShowFormErrors(val formErrors: List<SignUpError>) : SignUpEvent()
    data class ShowErrors(val error: ErrorUi) : SignUpEvent()
    /**
     * Every reference is the same instance, so its uniqueId stays fixed for the process.
     */
    data object NavigateToDashboard : SignUpEvent()
    data class VerifyEmail(val email: String) : SignUpEvent()
}
