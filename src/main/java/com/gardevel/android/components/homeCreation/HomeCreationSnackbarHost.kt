/*
 * Hosts the screen's snackbars and draws each message with the default Material 3 Snackbar.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun HomeCreationSnackbarHost(snackbarHostState: SnackbarHostState) {
    // Shows whatever message is currently held in snackbarHostState, which is where
    // showErrorSnackbar posts.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData) }
    )
}
