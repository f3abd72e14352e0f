/*
 * Sealed set of home screen events; ShowError carries a message resource id, an optional action
 * label, a snackbar duration defaulting to Short, and a retry flag.
 */
package com.gardevel.android.components.home.models

import androidx.compose.material3.SnackbarDuration as Duration

sealed class HomeEvent {
    data object Completed : HomeEvent()
    data object None : HomeEvent()
    data class ShowError(
        val messageResId: Int,
        val actionLabel: Int? = null,
        val duration: Duration = Duration.Short,
        val retryFetch: Boolean = false
    ) : HomeEvent()
}
