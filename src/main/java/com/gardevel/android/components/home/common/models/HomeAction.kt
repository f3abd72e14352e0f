/*
 * Defines the closed set of actions that request changes to a home: its details, images, online
 * status and guest points. Each action is an immutable value holding only the data that change
 * needs. Because the class is sealed, a `when` over HomeAction can cover every subclass without an
 * else branch. Adding a subclass makes such exhaustive `when` expressions fail to compile until
 * the new case is handled.
 */
package com.gardevel.android.components.home.common.models

import com.gardevel.android.components.homeCreation.HomeCreationBeds
import com.gardevel.android.components.homeCreation.LocationType
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import app.home2.HomeDescriptionEntry
import app.location.Location
import listing.model.Amenity
import listing.model.AmenityCategory

sealed class HomeAction {

    /**
     * The two flags are independent, so nothing here stops both from being true at once.
     */
    data class UpdateHomeType(
        val isApartment: Boolean,
        val isPrivateRoom: Boolean
    ) : HomeAction()

    data class UpdateSurface(val surface: Int, val surfaceUnit: SurfaceUnit) : HomeAction()

    data class UpdateRooms(val bedrooms: Int, val bathrooms: Int) : HomeAction()

    data class UpdateBeds(val beds: HomeCreationBeds) : HomeAction()

    data class UpdateResidenceType(val isPrimaryResidence: Boolean) : HomeAction()

    data class UpdateDescription(val descriptions: List<HomeDescriptionEntry>) : HomeAction()

    data class UpdateLocation(val location: Location) : HomeAction()

    data class GetAutocompleteLocations(val query: String) : HomeAction()

    data class UpdateAmenities(
        val amenities: List<Amenity>,
        val types: List<AmenityCategory>,
    ) : HomeAction()

    data class UpdateLocationType(val locationType: LocationType?) : HomeAction()

    data class UpdateContactPreferences(
        val verifiedMembersOnly: Boolean,
        val collectionMembersOnly: Boolean,
    ) : HomeAction()

    data class UpdateFavorite(val isFavorite: Boolean) : HomeAction()

    data class TranslateComment(val rating: HomeRatingUi) : HomeAction()

    data class AddImageForDeletion(val position: Int) : HomeAction()

    /**
     * A data object is one shared instance with value equality and a readable toString, used for
     * actions that carry no parameters.
     */
    data object DeleteImages : HomeAction()

    /**
     * Neither position is checked against any range here, so bounds are left to whatever handles
     * the action.
     */
    data class ReorderImagesLocally(val oldPosition: Int, val targetPosition: Int) : HomeAction()

    data class UpdateHomeImagePosition(val position: Int) : HomeAction()

    data object SaveImagesOrder : HomeAction()

    /**
     * The homeId may be null, and null is accepted as is.
     */
    data class PutHomeOffline(val homeId: Int?) : HomeAction()

    data class PutHomeOnline(val homeId: Int?) : HomeAction()

    data object DeleteHome : HomeAction()

    data class UpdateGuestPoints(
        val guestpoints: Int,
        val isReciprocalExchangeFree: Boolean
    ) : HomeAction()
}
