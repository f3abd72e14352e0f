/*
 * Fills the home edit state's autocomplete locations from a point-level location search on the
 * query.
 */
package com.gardevel.android.components.home

import com.gardevel.android.components.home.common.models.HomeEditUiState
import kotlinx.coroutines.flow.update
import app.location2.LocationRepository

internal suspend fun fetchLocations(
    viewModel: HomeViewModel,
    query: String
) {

    // A blank query, including whitespace only, clears the suggestions without searching.
    if (query.isBlank()) {
        viewModel._homeEditUiState.update {
            it.copy(autocompleteLocations = emptyList())
        }
        return
    }

    // A null result keeps the previous suggestions.
    viewModel.locationRepository.searchLocations(
        query = query,
        level = LocationRepository.LocationLevel.POINT
    )?.let { locations ->
        viewModel._homeEditUiState.update {
            it.copy(autocompleteLocations = locations)
        }
    }
}
