/*
 * Wraps a SnackbarHost so snackbars shown through the given host state appear here.
 */
package com.gardevel.android.components.search

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class SnackbarContent(
    private val snackbarHostState: SnackbarHostState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SnackbarHost(hostState = snackbarHostState)
    }
}
