package app.home2

import listing.model.ContactRole
import app.home.HomeEntity
import app.common.TextValue

/**
 * True when the detail role equals either the primary or the default primary role value; a missing
 * detail or role gives false.
 */
fun HomeResponse.hasPrimaryType() = detail?.role?.equals(ContactRole.PRIMARY.value) == true ||
    detail?.role?.equals(ContactRole.PRIMARY_DEFAULT.value) == true

/**
 * Throws a NullPointerException when homeId is null, so only call this on responses that carry an
 * id.
 */
fun HomeResponse.toHomeModel(userId: Int): HomeEntity {
    val safeId = homeId!!

    return HomeEntity(
        id = safeId,
        userId = userId,
        address = TextValue(address),
        type = type,
        capacity = capacity,
        completionRate = completionRate,
        isVerified = isVerified,
        status = status,
        guestSearchEnabled = contactAllowed,
        prefersReciprocal = prefersReciprocal,
        prefersCleancations = guestpoint,
        maxPrefersCleancations = maxGuestpointsPerNight,
        estimatedValue = estimatedValue,
        rating = globalRating,
        longitude = TextValue(location?.longitude?.toString()),
        latitude = TextValue(location?.latitude?.toString()),
        isCollection = isHeCollection,
        isSearchCollectionOnly = isSearchHeCollectionOnly,
        feature = feature,
        detail = detail,
        translatedAdmins = translatedAdmins,
        descriptions = descriptions,
        images = images
    )
}
