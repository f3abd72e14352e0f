/*
 * Checks the current UI state and shows an error snackbar when it is Error; nothing happens for
 * any other state, including null.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.checkErrorState(
    homeCreationUiState: State<HomeCreationUiState?>,
    snackbarHostState: SnackbarHostState,
    fragment: HomeCreationFragment
) {
    if (homeCreationUiState.value is HomeCreationUiState.Error) {
        // showSnackbar suspends until the message is dismissed, so launching it in a child
        // coroutine lets this function return at once.
        launch {
            showErrorSnackbar(snackbarHostState, fragment)
        }
    }
}
