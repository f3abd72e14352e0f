/*
 * Renders the profile screen's snackbar host and draws every snackbar shown through the given host
 * state in the error style.
 */
package com.gardevel.android.components.profile

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.gardevel.android.components.common.SnackBarComponents

internal class ProfileSnackbarContent(
    private val snackbarHostState: SnackbarHostState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The host state is passed in, so whoever calls showSnackbar on it gets this error
        // styling.
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { data -> SnackBarComponents(snackbarData = data, isError = true) }
        )
    }
}
