/*
 * Shows the no-phone-number text in a snackbar owned by the caller.
 */
package com.gardevel.android.components.messaging.messages

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.gardevel.android.R

/**
 * Suspends until the snackbar closes; the text comes from resources so it follows the device
 * locale.
 */
internal suspend fun showNoPhoneNumberMessage(
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    // Must run in a coroutine; the result is discarded, and a call made while another snackbar
    // shows waits its turn.
    snackbarHostState.showSnackbar(
        message = context.getString(R.string.no_phone_number)
    )
}
