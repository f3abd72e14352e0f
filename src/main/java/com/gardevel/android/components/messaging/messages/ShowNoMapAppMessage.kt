/*
 * Shows a fixed, non-localized snackbar and suspends until it is dismissed.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.material3.SnackbarHostState

internal suspend fun showNoMapAppMessage(
    snackbarHostState: SnackbarHostState
) {
    snackbarHostState.showSnackbar("No map app installed")
}
