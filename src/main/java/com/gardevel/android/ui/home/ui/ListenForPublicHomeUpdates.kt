/*
 * Recomputes the contact and visual blockers of the public home state from the live home list and
 * posts the updated state, doing nothing when publicState yields null.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.global.state.Resource
import app.home2.Home

internal suspend fun HomeViewModel.listenForPublicHomeUpdates(
    livesList: List<Home>
) {
    val homeState = publicState(_home) ?: return

    val contactBlocker = retrieveContactBlocker(
        homeState.homeData,
        homeState.availabilities.data,
        livesList
    )

    val visualBlocker = retrieveVisualBlocker(livesList)

    _home.postValue(
        Resource.Success(
            homeState.copy(
                topBlocker = contactBlocker,
                visualBlocker = visualBlocker
            )
        )
    )
}
