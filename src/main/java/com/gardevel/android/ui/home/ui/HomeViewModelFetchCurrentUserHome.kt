/*
 * Loads a home for editing: given the light home's id, it fetches the full home, the LHS duplicate
 * flag, availabilities and the current user concurrently, then merges them into a
 * HomeState.HomeEdit published through _home. _home moves to Loading first, then to Success or
 * Error depending only on the home request. Listening for home updates starts only after a
 * successful publish.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

import app.result.Result

import app.home2.Home

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import user.UserStatus

internal suspend fun HomeViewModel.fetchCurrentUserHome(
    lightHomeResponse: Home?
): Unit = coroutineScope {
    // A null response or a null id returns early without touching _home, so the earlier state
    // stays.
    val homeId = lightHomeResponse?.id ?: return@coroutineScope
    _home.value = Resource.Loading()
    // The four requests run in parallel, and coroutineScope returns only after all of them finish,
    // even on the error path.
    val deferredHome = async { homeRepository.getHome(homeId) }
    val areLhsHomesPossibleDuplicates = async { homeRepository.areLhsHomesPossibleDuplicates() }
    val deferredHomeAvailabilities = async { fetchHomeAvailabilities(homeId) }
    val deferredCurrentUser = async { userRepository.getCurrentUser() }
    when (val homeResult = deferredHome.await()) {
        is Result.Success -> {
            val homeResponse = homeResult.data
            val currentUser = deferredCurrentUser.await()
            val homeAvailabilities = deferredHomeAvailabilities.await()
            val surfaceUnit = SurfaceUnit.fromApiLabel(homeResponse.surface?.unit)
            // The fetched current user replaces the host, and a null user keeps the host from the
            // response.
            val home = homeResponse.copy(
                host = currentUser ?: homeResponse.host
            )
            // The duplicate check is only awaited for LHS homes
            val isPossibleDuplicate = homeResponse.isLhs == true && areLhsHomesPossibleDuplicates.await()
            val availabilities = HomeEditAvailabilities(
                availabilities = homeAvailabilities,
                availableDays = getAvailableDates(homeAvailabilities)
            )
            val unavailableAmenities = retrieveHomeAmenities(homeResponse)
            val rules = retrieveHomeRules(homeResponse)
            val allergies = retrieveHomeAllergies(homeResponse)
            // currentUser may be null here, and its status is passed to isLocked as it is.
            val isLocked = UserStatus.isLocked(currentUser?.status)
            val homeState = HomeState.HomeEdit(
                home = home,
                isPossibleDuplicate = isPossibleDuplicate,
                availabilities = availabilities,
                unavailableAmenities = unavailableAmenities,
                rules = rules,
                allergies = allergies,
                isLocked = isLocked,
                surfaceUnit = surfaceUnit
            )

            _home.value = Resource.Success(homeState)
            listenForHomeUpdates(homeId)
        }

        is Result.Error -> _home.value = Resource.Error(retrieveError(homeResult.error))
        // A null home result leaves _home in the Loading state set above.
        null -> {}
    }
}
