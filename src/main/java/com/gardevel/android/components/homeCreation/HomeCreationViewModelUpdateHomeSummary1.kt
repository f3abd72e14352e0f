/*
 * Builds the home summary card from the fetched home and the current user, emits it, and puts the
 * home online once it counts as completed. A null id or a missing home returns without emitting.
 * The new summary is a copy of the previous one, so any field not set here carries over.
 */
package com.gardevel.android.components.homeCreation

import android.content.Context
import com.gardevel.android.components.home.common.extensions.buildShortLocation
import com.gardevel.android.components.home.common.extensions.getListingName

internal suspend fun HomeCreationViewModel.updateHomeSummary1(homeId: Int?, context: Context) {
    if (homeId == null) return
    val home = homeRepository.getHome(homeId)?.homeData
    val owner = userRepository.getCurrentUserOrNull()
    if (home == null) return
    val oldSummary = _homeSummary.value
    val summary = oldSummary.copy(
        // Picture fetched
        homeCoverPicture = home.images?.firstOrNull { it.cdnLink != null }?.cdnLink,

        // Name fetched
        homeTitle = home.getListingName(context),

        // Location fetched

        homeLocation = home.translatedAdmins?.buildShortLocation(),

        // Host firstName fetched
        userFirstName = owner?.firstName,

        // HomeIsCompleted
        isHomeCompleted = (home.completionRate ?: 0) >= 80,

        // Badge for a host without subscription whose home is completed
        shouldSubscribe = owner?.isSubscribed == false && (home.completionRate
            ?: 0) >= 80,

        displayGuestPointsReward = owner?.isHadHomeCompleted != true && (home.completionRate
            ?: 0) == 100,

        // Guest Points
        guestPointsReward = userRepository.getGuestPointsValues().completeHomePoints
    )
    _homeSummary.emit(summary)

    // Completion means a completion rate of at least 80, with a missing rate treated as 0; for
    // example 85 triggers putHomeOnline and 79 does not.
    if (summary.isHomeCompleted) {
        putHomeOnline(homeId)
    }
}
