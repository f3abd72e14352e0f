/*
 * Extension functions on HomeResponse. The first checks whether the detail's residence type
 * matches either of two ContactRole codes. The second copies the response into a HomeEntity for a
 * given user id, wrapping the address and coordinates in TextValue.
 */
package app.home2

import listing.model.ContactRole
import app.home.HomeEntity
import app.common.TextValue

/**
 * Yields false rather than null when detail or residenceType is missing, because each side
 * compares the nullable equals result with true.
 */
fun HomeResponse.hasPrimaryType() = detail?.residenceType?.equals(ContactRole.PRIMARY.code) == true ||
    detail?.residenceType?.equals(ContactRole.PRIMARY_DEFAULT.code) == true

fun HomeResponse.toHomeModel(userId: Int): HomeEntity {
    // Throws NullPointerException when the response has no homeId, so only responses that carry an
    // id can be mapped.
    val safeId = homeId!!

    return HomeEntity(
        homeId = safeId,
        userId = userId,
        address = TextValue(address),
        type = type,
        capacity = capacity,
        completionRate = completionRate,
        isVerified = isVerified,
        status = status,
        contactAllowed = contactAllowed,
        isReciprocalFree = prefersReciprocal,
        guestpoint = guestpoint,
        maxGPNight = maxGuestpointsPerNight,
        estimatedValue = estimatedValue,
        globalRating = globalRating,
        homeLongitude = TextValue(location?.longitude?.toString()),
        homeLatitude = TextValue(location?.latitude?.toString()),
        isHeCollection = isHeCollection,
        isSearchHeCollectionOnly = isSearchHeCollectionOnly,
        feature = feature,
        detail = detail,
        translatedAdmins = translatedAdmins,
        homeDescription = descriptions,
        images = images
    )
}
