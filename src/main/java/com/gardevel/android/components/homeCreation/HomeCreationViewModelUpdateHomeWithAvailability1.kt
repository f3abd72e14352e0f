/*
 * Sends each availability range to the home repository, one request at a time in list order, then
 * reports success through the UI state. Dates are formatted by DateFormatter and the type is sent
 * as its request code, with null parts left null.
 */
package com.gardevel.android.components.homeCreation

import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.ui.errors.utils.toErrorUi
import dates.DateFormatter
import app.home2.Availabilities
import app.result.Result

internal suspend fun HomeCreationViewModel.updateHomeWithAvailability1(
    availabilityDates: List<AvailabilityDates>,
    homeId: Int,
    it: Int
) {
    // An empty list needs no requests, so success is reported at once.
    if (availabilityDates.isEmpty()) {
        updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
        return
    }
    availabilityDates.forEachIndexed { index, dates ->
        val startDate = dates.startDate
        val endDate = dates.endDate
        val type = dates.availabilityType
        val availabilityDatesRequest = Availabilities(
            startOn = startDate?.let { DateFormatter.format(it) },
            endOn = endDate?.let { DateFormatter.format(it) },
            type = type?.typeRequest?.code
        )
        // The request targets the id in it, while the success state carries homeId.
        when (val response =
            homeRepository.updateAvailability(it, availabilityDatesRequest, false)) {
            is Result.Error -> {
                val errorUi = response.exception.toErrorUi()
                updateHomeCreationState(
                    HomeCreationUiState.Error(errorUi)
                )
                // This non-local return leaves the whole function, so later ranges are not sent
                // and no success state follows.
                return
            }

            is Result.Success<*> -> Unit
        }
        // Only emit success after the last request
        // because then all of the requests are done
        if (index + 1 == availabilityDates.size) {
            updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
        }
    }
}
