/*
 * Holds the state of the home edit screen: the shared home properties, plus an optional user, a
 * saving flag, images queued for removal and address suggestions. Completion figures, unbooked
 * night count, map location and edit blocker are body properties, so copy() recomputes them from
 * the new home.
 */
package com.gardevel.android.components.home.common.models

import com.gardevel.android.components.home.common.extensions.basicInfoCompletion
import com.gardevel.android.components.home.common.extensions.getHomeEditBlocker
import com.gardevel.android.components.home.common.extensions.requiredDescriptionsCompletion
import com.gardevel.android.components.homeCreation.LocationType
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import app.home2.countUnbookedDays
import app.location.Location
import app.user.UserResponse

data class HomeEditUiState(
    val commonProperties: HomeCommonUiProperties = HomeCommonUiProperties(),
    val user: UserResponse? = null,
    val isSaving: Boolean = false,
    val imagesPositionsToRemove: List<Int> = emptyList(),
    val autocompleteLocations: List<Location> = emptyList()
) {
    val homeId = commonProperties.home.homeId
    val basicInfoCompletion = commonProperties.home.basicInfoCompletion()
    val requiredDescriptionsCompletion = commonProperties.home.requiredDescriptionsCompletion()
    val availableNights = commonProperties.availabilities.countUnbookedDays()
    /**
     * Each missing coordinate becomes 0.0, so a home with no location still yields a Location that
     * keeps its address but points at latitude 0, longitude 0.
     */
    val location: Location = run {
        val latitude = commonProperties.home.location?.latitude ?: 0.0
        val longitude = commonProperties.home.location?.longitude ?: 0.0
        val address = commonProperties.home.address
        Location(label = address, latitude = latitude, longitude = longitude)
    }
    /**
     * Null when the home has no detail or fromType finds no match for its type, hence the safe
     * call before id.
     */
    val locationTypeResId = LocationType
        .fromType(commonProperties.home.detail?.locationType)?.id
    val blocker: HomeBlocker = commonProperties.home.getHomeEditBlocker()
}
