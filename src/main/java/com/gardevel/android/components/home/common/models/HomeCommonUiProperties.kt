/*
 * Bundles a home response, its availabilities and screen flags into one immutable UI model, and
 * derives display values from the home. Because the derived values are declared in the class body,
 * copy() recomputes them from the new home, but equals and hashCode ignore them.
 */
package com.gardevel.android.components.home.common.models

import com.google.android.gms.maps.model.LatLng
import com.gardevel.android.components.home.common.extensions.toAllergies
import com.gardevel.android.components.home.common.extensions.toAmenities
import com.gardevel.android.components.home.common.extensions.toDescriptionsLocalizedMap
import com.gardevel.android.components.home.common.extensions.toHomeCreationBeds
import com.gardevel.android.components.home.common.extensions.toHomeLegalRegistrationUi
import com.gardevel.android.components.home.common.extensions.toLatLngApproximatePosition
import com.gardevel.android.components.home.common.extensions.toRules
import com.gardevel.android.components.home.common.extensions.toSurroundings
import com.gardevel.android.components.homeCreation.HomeCreationBeds
import app.home2.HomeAvailabilities
import app.home2.HomeResponse

data class HomeCommonUiProperties(
    val home: HomeResponse = HomeResponse(),
    val availabilities: HomeAvailabilities = HomeAvailabilities(),
    val isCurrentUserCollectionOrEligible: Boolean = false,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val country: String = "",
    val event: HomeEvent = HomeEvent.None,
    val selectedImagePosition: Int = 0,
) {
    /**
     * A home without detail falls back to a default HomeCreationBeds() rather than null.
     */
    val beds = home.detail?.toHomeCreationBeds() ?: HomeCreationBeds()
    val descriptionsMap = home.toDescriptionsLocalizedMap()
    val rules = home.toRules()
    val amenities = home.toAmenities()
    val surroundings = home.toSurroundings()
    val allergies = home.toAllergies()
    val approximatePosition: LatLng = home.toLatLngApproximatePosition()
    val legalRegistration = home.toHomeLegalRegistrationUi()
    /**
     * Shown only when the home's flag is explicitly true and the current user qualifies; a null
     * flag counts as false.
     */
    val showCollectionLabel = home.isHeCollection == true && isCurrentUserCollectionOrEligible
}
