/*
 * Sends a silent update of one home that carries only its surroundings feature, then sets the
 * creation state from the result: a success state holding the same homeId, or an error state built
 * from the failure.
 */
package com.gardevel.android.components.homeCreation

import com.gardevel.android.ui.errors.utils.toErrorUi
import listing.model.Amenity
import listing.model.AmenityCategory
import app.home2.HomeFeature
import app.home2.HomeRequest
import app.home2.sumBitValues
import app.result.Result

internal suspend fun HomeCreationViewModel.updateWithSurroundings(
    homeId: Int?,
    apiSurroundings: List<Amenity>
) {
    // With a null homeId the function returns before building a request, calling the repository or
    // changing any state.
    homeId ?: return
    // Surroundings are totalled by sumBitValues under the SURROUNDING category before sending; only
    // this feature is set in the request.
    val homeRequest = HomeRequest(
        feature = HomeFeature(
            surrounding = apiSurroundings.sumBitValues(
                AmenityCategory.SURROUNDING
            )
        )
    )
    // The repository call is awaited here, so the state update below runs only after it has
    // returned a Success or an Error.
    when (
        val updateResult = homeRepository.updateHome(
            homeId = homeId,
            homeRequest = homeRequest,
            isSilent = true
        )
    ) {
        is Result.Success -> updateHomeCreationState(
            HomeCreationUiState.SuccessUpdate(
                homeId = homeId
            )
        )
        is Result.Error -> {
            // The failure's exception is turned into an ErrorUi for the UI; no retry is made.
            updateHomeCreationState(
                HomeCreationUiState.Error(
                    error = updateResult.exception.toErrorUi()
                )
            )
        }
    }
}
