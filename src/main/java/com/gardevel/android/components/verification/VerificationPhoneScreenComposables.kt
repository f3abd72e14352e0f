/*
 * Holds a preview for VerificationPhoneContent, drawn at full width with a User that has only an
 * email and isPhoneRequestSent false.
 */
package com.gardevel.android.components.verification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.user.User

internal val verificationPhoneContentPreview: @Composable () -> Unit = {
    VerificationPhoneContent(
        modifier = Modifier.fillMaxWidth(),
        verificationUiState = VerificationUiState(0, false, User(email = "guest@mail.example"), isPhoneRequestSent = false),
    )
}
