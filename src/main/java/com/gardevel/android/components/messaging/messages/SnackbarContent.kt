/*
 * Hosts snackbars for the given SnackbarHostState and draws each queued message with the default
 * Material Snackbar, so messages shown through that state appear here.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

class SnackbarContent(private val snackbarHostState: SnackbarHostState) {
    @Composable
    operator fun invoke() {
        SnackbarHost(
            snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData) }
        )
    }
}
