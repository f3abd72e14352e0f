/*
 * Describes the one-off events a home screen can receive: nothing, an error with a message
 * resource, optional action label, snackbar duration and retry flag, or a save success with two
 * follow-up flags.
 */
package com.gardevel.android.components.home.common.models

import androidx.compose.material3.SnackbarDuration

sealed class HomeEvent {

    data object None : HomeEvent()

    data class OnError(
        val messageResId: Int,
        val actionLabel: Int? = null,
        val duration: SnackbarDuration = SnackbarDuration.Short,
        val retryFetch: Boolean = false
    ) : HomeEvent()

    data class OnSaveSuccess(
        val shouldShowHomeCompleted: Boolean = false,
        val shouldCloseHome: Boolean = false
    ) : HomeEvent()
}
