/*
 * Stores a favorite home as a flat record. creationOrder, images, capacity, isCollection and type
 * have no defaults and must be passed. The owner and admin names are nested records.
 */
package app.favorites.model2

import app.home2.HomeDescriptionEntry
import app.home2.ImageEntry

data class FavoriteHomePersistent(
    val homeId           : Int? = null,
    val creationOrder    : Int,
    val homeDescription  : List<HomeDescriptionEntry>? = null,
    val translatedAdmins : FavoriteHomeAdminPersistent? = null,
    val globalRating     : Float? = null,
    val user             : FavoriteUserHomePersistent? = null,
    val guestPoints      : Int? = null,
    val verificationStatus: Int?           = null,
    val images           : List<ImageEntry>?,
    val capacity         : Int?,
    val isCollection     : Boolean?,
    val type             : Int?,

)
