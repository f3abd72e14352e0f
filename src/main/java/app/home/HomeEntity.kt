/*
 * Maps a flat home record, whose fields may all be null except the id, into the HomeResponse shape
 * used elsewhere. Both conversions parse the stored coordinate text into doubles and copy the
 * image list into a new ArrayList. toWrapper also attaches an owner stub and wraps the result in
 * Home, while toDetail returns the bare HomeResponse. Neither method changes the entity.
 */
package app.home

import app.common.TextValue
import app.home2.Coordinates
import app.home2.Home
import app.home2.HomeDescriptionEntry
import app.home2.HomeDetail
import app.home2.HomeFeature
import app.home2.HomeResponse
import app.home2.ImageEntry
import app.home2.TranslatedAdmins
import app.user.UserResponse

/**
 * Only homeId is required, and every other field defaults to null, so a partly filled record can
 * still be built and converted.
 */
data class HomeEntity(
    val homeId: Int,
    val userId: Int? = null,
    val address: TextValue? = null,
    val type: Int? = null,
    val capacity: Int? = null,
    val completionRate: Int? = null,
    val isVerified: Int? = null,
    val status: Int? = null,
    val contactAllowed: Int? = null,
    val isReciprocalFree: Boolean? = null,
    val guestpoint: Int? = null,
    val maxGPNight: Int? = null,
    val estimatedValue: Int? = null,
    val globalRating: Float? = null,
    val numberOfFans: Int? = null,
    val homeLongitude: TextValue? = null,
    val homeLatitude: TextValue? = null,
    val isHeCollection: Boolean? = null,
    val isSearchHeCollectionOnly: Boolean? = null,
    val feature: HomeFeature? = null,
    val detail: HomeDetail? = null,
    val translatedAdmins: TranslatedAdmins? = null,
    val homeDescription: List<HomeDescriptionEntry>? = null,
    val images: List<ImageEntry>? = null
) {
    /**
     * Coordinates is always built, even when both parts end up null. A text of "48.85" parses to
     * 48.85, while a null or unparsable text such as "abc" gives null instead of throwing. The
     * user is set only when userId is present, so a userId of 7 yields UserResponse(id = 7).
     */
    fun toWrapper() = HomeResponse(
        id = homeId,
        detail = detail,
        isVerified = isVerified,
        homeLocation = Coordinates(
            longitude = homeLongitude?.text?.toDoubleOrNull(),
            latitude = homeLatitude?.text?.toDoubleOrNull()
        ),
        status = status,
        type = type,
        homeDescription = homeDescription,
        address = address?.text,
        globalRating = globalRating,
        images = images?.let { ArrayList(it) },
        guestpoint = guestpoint,
        capacity = capacity,
        feature = feature,
        // only the owner's id is known here
        user = userId?.let { UserResponse(id = it) },
        maxGPNight = maxGPNight,
        estimatedValue = estimatedValue,
        completionRate = completionRate,
        mTranslatedAdmins = translatedAdmins,
        contactAllowed = contactAllowed,
        isReciprocalFree = isReciprocalFree,
        isHeCollection = isHeCollection,
        isSearchHeCollectionOnly = isSearchHeCollectionOnly
    ).run {
        // Inside run, this is the HomeResponse just built, and Home takes it as its only argument.
        Home(this)
    }

    /**
     * homeId is passed by position as the first parameter. No user is passed here, so the response
     * carries no owner stub and the result is not wrapped in Home.
     */
    fun toDetail() = HomeResponse(
        homeId,
        detail = detail,
        isVerified = isVerified,
        homeLocation = Coordinates(
            longitude = homeLongitude?.text?.toDoubleOrNull(),
            latitude = homeLatitude?.text?.toDoubleOrNull()
        ),
        status = status,
        type = type,
        homeDescription = homeDescription,
        address = address?.text,
        globalRating = globalRating,
        images = images?.let { ArrayList(it) },
        guestpoint = guestpoint,
        capacity = capacity,
        feature = feature,
        maxGPNight = maxGPNight,
        estimatedValue = estimatedValue,
        completionRate = completionRate,
        mTranslatedAdmins = translatedAdmins,
        contactAllowed = contactAllowed,
        isReciprocalFree = isReciprocalFree,
        isHeCollection = isHeCollection,
        isSearchHeCollectionOnly = isSearchHeCollectionOnly
    )
}
