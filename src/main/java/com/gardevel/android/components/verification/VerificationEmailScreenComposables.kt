/*
 * Holds a preview for VerificationEmailContent, drawn at full width with a fixed state whose User
 * carries only an email and whose isEmailSentSuccess is false.
 */
package com.gardevel.android.components.verification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.user.User

internal val verificationEmailContentPreview: @Composable () -> Unit = {
    VerificationEmailContent(
        modifier = Modifier.fillMaxWidth(),
        verificationUiState = VerificationUiState(0, false, User(email = "guest@mail.example"), isEmailSentSuccess = false),
    )
}
