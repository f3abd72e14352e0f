/*
 * Posts the generic error string to the snackbar host and suspends until that snackbar is
 * dismissed.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.material3.SnackbarHostState
import com.gardevel.android.R

suspend fun showErrorSnackbar(snackbarHostState: SnackbarHostState, fragment: HomeCreationFragment) {
    snackbarHostState.showSnackbar(
        fragment.getString(R.string.error)
    )
}
