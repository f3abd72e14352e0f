/*
 * Snapshot of the email-verification screen state; the defaults describe an idle screen with no
 * error.
 */
package com.gardevel.android.ui.login.signup.emailverification

import com.gardevel.android.ui.errors.utils.ErrorUi

data class SignUpEmailVerificationUiState(
    val isLoading: Boolean = false,
    val isEmailSent: Boolean = false,
    val error: ErrorUi? = null,
)
