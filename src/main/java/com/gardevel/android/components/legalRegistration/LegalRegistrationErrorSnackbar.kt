/*
 * Draws one snackbar entry in the theme's error color with a white action label.
 */
package com.gardevel.android.components.legalRegistration

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Snackbar
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Renders a single snackbar entry of the host.
@Composable
internal fun LegalRegistrationErrorSnackbar(innerValue: SnackbarData) {
    // The passed SnackbarData supplies the message, action and dismissal, while colors that aren't
    // set here keep Snackbar's defaults.
    Snackbar(
        innerValue,
        containerColor = MaterialTheme.colorScheme.error,
        actionColor = Color.White,
    )
}
