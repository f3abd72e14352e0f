/*
 * Merges the live copy of one home into the current edit state and posts it as a success; when
 * completion has just reached 100 it also fires a one-off event, after a one-second delay.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import app.home2.Home
import kotlinx.coroutines.delay

internal suspend fun HomeViewModel.listenForHomeUpdates(
    homeId: Int,
    livesList: List<Home>
) {
    // No update happens when the live list lacks a home with this id.
    val liveHome = livesList.find { it.homeData.id == homeId } ?: return
    val homeEditState = editState(_home) ?: return

    val initialCompletion = homeEditState.homeData.completion
    val realCompletion = liveHome.homeData.completion

    // The home has just reached full completion
    if (realCompletion == 100 && (initialCompletion ?: 100) < 100) {
        delay(1_000)
        _homeCompletionSuccess.postValue(Event(Unit))
    }

    _home.postValue(
        Resource.Success(
            homeEditState.copy(
                homeData = liveHome.homeData
                    .copy(activated = homeEditState.homeData.activated),
                availabilities =
                    if (liveHome.unavailabilities != null) HomeEditAvailabilities(
                        unavailabilities = liveHome.unavailabilities,
                        availableDates = getAvailableDates(liveHome.unavailabilities)
                    )
                    else homeEditState.availabilities,
                amenities = retrieveHomeAmenities(liveHome.homeData),
                rules = retrieveHomeRules(liveHome.homeData),
                allergies = retrieveHomeAllergies(liveHome.homeData),
                surfaceUnit = SurfaceUnit.fromApiLabel(liveHome.homeData.surface?.unit)
            )
        )
    )
}
