package com.gardevel.android.components.verification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview built from only the first two arguments, 200 and false, leaving the user and later
 * fields at their defaults.
 */
internal val verificationHomeContentPreview: @Composable () -> Unit = {
    VerificationHomeContent(
        modifier = Modifier.fillMaxWidth(),
        state = VerificationUiState(200, false)
    )
}
