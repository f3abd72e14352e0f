/*
 * Publishes point-level location search results as predictions, auto-selecting the first one when
 * the search came from geolocation.
 */
package com.gardevel.android.components.homeCreation

import app.location2.LocationRepository

internal suspend fun HomeCreationViewModel.fetchLocations1(input: String, isFromGeolocation: Boolean) {
    if (input.isBlank()) {
        _predictions.emit(emptyList())
        return
    }
    // A null search result returns early, leaving the previous predictions in place.
    val locations = locationRepository.searchLocations(input, LocationRepository.LocationLevel.POINT)
        ?: return
    _predictions.emit(locations)
    if (isFromGeolocation && locations.isNotEmpty()) {
        updateSelectedLocation(locations.first())
    }
}
