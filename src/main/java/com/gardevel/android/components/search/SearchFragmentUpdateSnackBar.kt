/*
 * Turns a one-off search effect into a snackbar message, suspending until that snackbar is
 * dismissed or acted on.
 */
package com.gardevel.android.components.search

import androidx.compose.material3.SnackbarHostState
import com.gardevel.android.R
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.toErrorUi

/**
 * Must run in a coroutine; SnackbarHostState queues showSnackbar calls, so effects handled in
 * sequence show one after another.
 */
suspend fun updateSnackBar(
    searchHomesEffect: SearchHomesEffect,
    snackbarHostState: SnackbarHostState,
    fragment: SearchFragment,
) {
    when (searchHomesEffect) {
        is SearchHomesEffect.OnLoadingSaveSearch -> {
            // True means a save is starting and false means a removal is starting; either way an
            // in-progress message is shown.
            if (searchHomesEffect.isSaving)
                snackbarHostState.showSnackbar(
                    fragment.getString(
                        R.string.search_destination_creating_alert
                    )
                )
            else
                snackbarHostState.showSnackbar(
                    fragment.getString(
                        R.string.search_destination_removing_alert
                    )
                )
        }

        is SearchHomesEffect.OnSearchSaveSuccess -> {
            if (searchHomesEffect.isSaved)
                snackbarHostState.showSnackbar(
                    fragment.getString(
                        R.string.search_destination_alert_created
                    )
                )
            else
                snackbarHostState.showSnackbar(
                    fragment.getString(
                        R.string.search_destination_alert_removed
                    )
                )
        }

        is SearchHomesEffect.OnSearchSaveError -> {
            // Only errors that map to ErrorUi.Snackbar produce a message; any other kind, and any
            // effect not matched above, shows nothing.
            when (val errorUi = searchHomesEffect.exception.toErrorUi()) {
                is ErrorUi.Snackbar -> {
                    // A detached fragment has a null context, so an empty message is shown
                    // instead.
                    snackbarHostState.showSnackbar(fragment.context?.getString(errorUi.contentResId)?: "")

                }

                else -> {

                }
            }
        }

        else -> {}
    }
}
