/*
 * Converts between the network home model and the stored favorite model. toFavoriteHome flattens a
 * HomeResponse into a FavoriteHomePersistent and builds the nested admin and user records. toHome
 * rebuilds a HomeResponse from that record. Field names differ between the two sides, so each
 * pairing is written out: guestpoint becomes guestPoints, isVerified becomes verificationStatus
 * and isHeCollection becomes isCollection.
 */
package app.favorites.model2

import app.user.UserResponse
import app.home2.HomeResponse
import app.home2.TranslatedAdmins

/**
 * Requires a non-null homeId, because the !! below throws NullPointerException otherwise. The
 * caller supplies creationOrder, since the response carries none.
 */
internal fun HomeResponse.toFavoriteHome(
    creationOrder : Int,
): FavoriteHomePersistent {
    //HOME
    val homeId            = this.homeId!!
    val homeDescription   = this.descriptions
    // Always built, even when the response has no translated admins; in that case all four fields
    // are null.
    val translatedAdmins  = FavoriteHomeAdminPersistent(
        country = this.translatedAdmins?.country,
        admin1  = this.translatedAdmins?.admin1,
        admin2  = this.translatedAdmins?.admin2,
        admin3  = this.translatedAdmins?.admin3,
    )
    val globalRating      = this.globalRating
    val capacity          = this.capacity
    val guestPoints       = this.guestpoint
    val verificationStatus= this.isVerified
    val images            = this.images
    val isCollection      = this.isHeCollection
    val type              = this.type

    //USER
    val user = FavoriteUserHomePersistent(
        id             = this.user?.id,
        responseRate   = this.user?.responseRate,
        exchangeNb     = this.user?.exchangeNb,
        firstName      = this.user?.firstName,
        generalRate    = this.user?.generalRate,
        loyalty        = this.getLastAchievementOrDefault(),
        profilePictures= this.user?.images?.filterNotNull()
    )


    // The user record is likewise always present. Its loyalty comes from
    // getLastAchievementOrDefault on the home rather than from the user, and null profile pictures
    // are dropped.
    return FavoriteHomePersistent(
        homeId = homeId,
        creationOrder = creationOrder,

        homeDescription   = homeDescription,
        images            = images,
        verificationStatus= verificationStatus,
        guestPoints       = guestPoints,
        translatedAdmins  = translatedAdmins,
        capacity          = capacity,
        user              = user,
        globalRating      = globalRating,
        isCollection      = isCollection,
        type              = type,
    )
}

/**
 * Not an exact inverse of toFavoriteHome: isFavorite is always true, a missing user id becomes 0, and
 * image lists are rebuilt as mutable lists.
 */
internal fun FavoriteHomePersistent.toHome(): HomeResponse {
    // toMutableList gives the response a fresh mutable list rather than the stored one.
    val user = UserResponse(
        id           = this.user?.id ?: 0,
        exchangeNb   = this.user?.exchangeNb,
        responseRate = this.user?.responseRate,
        generalRate  = this.user?.generalRate,
        firstName    = this.user?.firstName,
        images   = this.user?.profilePictures?.toMutableList(),
        lastLoyaltyAchievement = this.user?.loyalty,
    )
    // Admins are rebuilt as a non-null TranslatedAdmins even when none were stored, and id stays
    // null if homeId was null.
    return HomeResponse(
        isFavorite        = true,
        mTranslatedAdmins = TranslatedAdmins(
            country = this.translatedAdmins?.country,
            admin1  = this.translatedAdmins?.admin1,
            admin2  = this.translatedAdmins?.admin2,
            admin3  = this.translatedAdmins?.admin3,
        ),
        id                = this.homeId,
        images            = this.images?.toMutableList(),
        globalRating      = this.globalRating,
        user              = user,
        homeDescription   = this.homeDescription,
        capacity          = this.capacity,
        type              = this.type,
        guestpoint        = this.guestPoints,
        isHeCollection    = this.isCollection,

        isVerified        = this.verificationStatus,


        )
}
