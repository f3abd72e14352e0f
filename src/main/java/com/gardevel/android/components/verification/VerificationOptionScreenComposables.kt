/*
 * Holds a preview for VerificationOptionContent built from a User with only a phone number and
 * fixed positional state values.
 */
package com.gardevel.android.components.verification

import androidx.compose.runtime.Composable
import app.user.User

internal val verificationOptionContentPreview: @Composable () -> Unit = {
    val user = User(phone = "+33612345678")
    VerificationOptionContent(
        verificationState = VerificationUiState(0, false, user, false, false),
    )
}
