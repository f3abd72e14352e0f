/*
 * Declares a closed set of destination values, each carrying the arguments its target needs. Cases
 * with no arguments are singleton data objects, and the rest are data classes, so two destinations
 * with equal arguments compare equal. Because the class is sealed, a `when` over it can be
 * exhaustive, and adding a case makes each such `when` handle it.
 */
package com.gardevel.android.components.home.models

import com.gardevel.android.ui.home.data.HomeBeds
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import app.home2.Coordinates
import com.gardevel.android.components.homeCreation.HomeDescription
import listing.model.Amenity
import listing.model.AmenityCategory

/**
 * Most cases take a nullable homeId, and none of them validates its fields, so a null id passes
 * through unchanged.
 */
sealed class HomeNavigationDestination {
    data object Back : HomeNavigationDestination()

    data class Profile(val userId: Int?) : HomeNavigationDestination()

    /**
     * The host name must be present, but the host id may be null.
     */
    data class Comments(
        val hostUserName: String,
        val hostUserId: Int?,
    ) : HomeNavigationDestination()

    data class Share(val homeId: Int?) : HomeNavigationDestination()

    data class GuestPoints(
        val homeId: Int?,
        val guestPoints: HomeGuestPointsUi,
    ) : HomeNavigationDestination()

    data class Map(val location: Coordinates?) : HomeNavigationDestination()

    data class Rules(
        val homeId: Int?,
        val rules: List<Amenity>,
    ) : HomeNavigationDestination()

    data class Allergies(val homeId: Int?) : HomeNavigationDestination()

    data class Amenities(
        val homeId: Int?,
        val amenities: List<Amenity>,
        val types: List<AmenityCategory>,
    ) : HomeNavigationDestination()

    data class Location(
        val homeId: Int?,
        val location: HomeLocationInfoUi,
        val isHomeVerified: Boolean,
    ) : HomeNavigationDestination()

    data class Beds(
        val homeId: Int?,
        val beds: HomeBeds,
    ) : HomeNavigationDestination()

    data class Title(
        val homeId: Int?,
        val localizedTitles: List<HomeDescription>,
    ) : HomeNavigationDestination()

    data class Descriptions(val homeId: Int?) : HomeNavigationDestination()

    /**
     * Holds the enabled flag and the blocker as separate fields, so a destination can be enabled
     * while still carrying a blocker.
     */
    data class Contact(
        val isContactEnabled: Boolean,
        val blocker: HomeBlocker,
    ) : HomeNavigationDestination()

    data class LocationType(
        val homeId: Int?,
        val homeLocationType: HomeLocationTypeUi,
    ) : HomeNavigationDestination()

    data class ContactPreferences(val homeId: Int?) : HomeNavigationDestination()

    data class Blocker(val blocker: HomeBlocker) : HomeNavigationDestination()

    data object Availabilities : HomeNavigationDestination()

    data class UpdateImages(val homeId: Int?) : HomeNavigationDestination()

    /**
     * Position is not range-checked against the header. When no blocker is passed, it defaults to
     * HomeBlocker.None.
     */
    data class Images(
        val position: Int,
        val header: HomeHeaderUi,
        val blocker: HomeBlocker = HomeBlocker.None,
    ) : HomeNavigationDestination()

    data object HomeCreation : HomeNavigationDestination()

    data class BasicInfo(val homeId: Int?) : HomeNavigationDestination()

    data class HomeCompletion(val homeId: Int?) : HomeNavigationDestination()

    data class LegalRegistration(val homeId: Int?) : HomeNavigationDestination()

    data object Subscription : HomeNavigationDestination()

    /**
     * A null conversation id is allowed here, so the consumer must handle it.
     */
    data class Conversation(val conversationId: Int?) : HomeNavigationDestination()
}
