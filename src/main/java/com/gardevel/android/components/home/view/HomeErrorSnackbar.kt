/*
 * Shows a snackbar for a home error event and, when the event allows retrying and the user taps
 * its action, fetches the other user's home again. The message and optional action label come from
 * string resource IDs resolved through the context. The suspending showSnackbar call returns only
 * once the snackbar is dismissed or its action is pressed. The retry reuses the current locale and
 * the search view model's current request.
 */
package com.gardevel.android.components.home.view

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.search.SearchViewModel
import dates.ContextHelper

suspend fun showHomeErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
    currentEvent: HomeEvent.OnError,
    searchViewModel: SearchViewModel,
    homeViewModel: HomeViewModel,
    homeId: Int?,
    isAlreadyContacted: Boolean,
) {
    val errorMessage = context.getString(currentEvent.messageResId)
    // A null label resource leaves the snackbar without an action button, so the user cannot
    // trigger a retry.
    val actionLabel = currentEvent.actionLabel?.let {
        context.getString(it)
    }
    val result = snackbarHostState.showSnackbar(
        message = errorMessage,
        actionLabel = actionLabel,
        duration = currentEvent.duration
    )

    // Both conditions must hold: a dismissed snackbar, or an event with retryFetch false, starts
    // no fetch.
    if (currentEvent.retryFetch && result == SnackbarResult.ActionPerformed) {
        val currentLocale = ContextHelper.currentLocale(context)
        // This is read after the snackbar closes, so the fetch uses the search request current at
        // that moment, not the one from when the error arrived.
        val searchRequest = searchViewModel.searchRequest
        homeViewModel.fetchOtherUserHome(
            homeId,
            currentLocale,
            searchRequest,
            isAlreadyContacted
        )
    }
}
