/*
 * Unwraps a profile result and a homes result and, only when both succeeded, refreshes the filling
 * panel and the photo blocker with the same homes.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.core.data.errors.models.StandardError
import user.UserProfile
import progress.HomeProgress
import app.result.Result
import app.home2.Home

private suspend fun SearchViewModel.refreshFillingPanel(
    profileResult: Result<UserProfile, StandardError>,
    homesResult: Result<List<Home>, StandardError>,
    guestPointsValues: HomeProgress
) {
    // Both results must succeed; if either failed, neither the filling panel nor the photo blocker
    // is refreshed and no error is surfaced.
    if (profileResult is Result.Success && homesResult is Result.Success) {
        val userProfile = profileResult.value
        val homes = homesResult.value
        // This resolves to the overload that takes plain values, not back to this one.
        refreshFillingPanel(userProfile, homes, guestPointsValues)
        refreshPhotoBlocker(homes)
    }
}
